package com.selrelor.tv.bean.netmodel;

/**
 * A list of works as bean.VideoBean describes each one; only the option type of their fragments is
 * used, by VideoTextSelectWathAdapter.
 */
public class VideoBean {

    public static class DataBean {

        public static class WorksListBean {

            public static class FragmentBean {

                /**
                 * Empty subclass: keeps the option fields of bean.VideoBean under the nesting this
                 * reply is read with.
                 */
                public static class OptionsBean extends com.selrelor.tv.bean.VideoBean.FragmentEntity.OptionsEntity {
                }
            }
        }
    }
}

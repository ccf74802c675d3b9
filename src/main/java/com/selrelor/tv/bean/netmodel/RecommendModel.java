package com.selrelor.tv.bean.netmodel;

/**
 * Recommended works; only the option type of their fragments is used, by
 * RecommendVideoTextSelectAdapter.
 */
public class RecommendModel {

    public static class DataEntity {

        public static class FragmentEntity {

            /**
             * The empty nesting only gives the type path used elsewhere. All fields come from
             * VideoBean's OptionsEntity.
             */
            public static class OptionsEntity extends com.selrelor.tv.bean.VideoBean.FragmentEntity.OptionsEntity {
            }
        }
    }
}

package com.selrelor.tv.bean.netmodel;

/**
 * Feelings as the play page lists them; each entry is a bean.FeelingDataBean.
 */
public class FeelingDataBean {

    /**
     * Written with its full name because this outer class is also called FeelingDataBean.
     */
    public static class DataEntity extends com.selrelor.tv.bean.FeelingDataBean {

        public String getImg() {
            return img;
        }

        public int getNumber() {
            return number;
        }
    }
}

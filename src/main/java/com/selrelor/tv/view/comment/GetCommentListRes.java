package com.selrelor.tv.view.comment;

/**
 * Reply of the comment list. data.popcorn is the popcorn reward shown after commenting.
 */
public class GetCommentListRes {

    /**
     * These fields have no setters, so they are set only when a reply is read into this class. Any
     * part left unset stays null, and an unset count is 0.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private Popcorn popcorn;

        public Popcorn getPopcorn() {
            return popcorn;
        }

        public static class Popcorn {

            private String text;
            /**
             * The popcorn amount shown with text.
             */
            private int popcorn;

            public String getText() {
                return text;
            }

            public int getPopcorn() {
                return popcorn;
            }
        }
    }
}

/*
 * Describes the discovery header's shape; only the newest-drama entries carry fields, read through
 * getters on the nested ListEntity.
 */
package com.selrelor.tv.bean.netmodel;

/**
 * The discovery header: the newest dramas (list) and the actor and scriptwriter rankings.
 */
public class FindHeaderModel {

    public static class DataEntity {

        /**
         * One newest drama: title and cover as text, and total and followNum as counts that read 0
         * when absent.
         */
        public static class ListEntity {
            private String title;
            private String cover;
            private int total;
            private int followNum;

            public String getTitle() {
                return title;
            }

            public String getCover() {
                return cover;
            }

            public int getTotal() {
                return total;
            }

            public int getFollowNum() {
                return followNum;
            }
        }

        public static class ActorListEntity {
        }

        public static class ScriptwriterListEntity {
        }
    }
}

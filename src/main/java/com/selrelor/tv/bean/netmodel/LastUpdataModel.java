/*
 * LastUpdataModel has no fields of its own; each entry is a DataEntity with a title, a cover and a
 * writer. The only field shown for that writer is the avatar.
 */
package com.selrelor.tv.bean.netmodel;

/**
 * Newly released dramas, each with its writer.
 */
public class LastUpdataModel {

    public static class DataEntity {
        private String title;
        private String cover;
        private WritersEntity writers;

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public WritersEntity getWriters() {
            return writers;
        }

        public static class WritersEntity {
            private String avatar;

            public String getAvatar() {
                return avatar;
            }
        }
    }
}

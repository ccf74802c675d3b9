package com.selrelor.tv.bean;

/**
 * Achievements shown at a video's end.
 */
public class VideoAchivementModel {

    public static class DataEntity {

        public static class EndEntity {

            /**
             * One achievement: obtain 0 means not yet gained, tipsStatus whether its tip is open,
             * count how many users have it.
             */
            public static class ListEntityX {

                /**
                 * There are no setters: Gson fills these fields, and outside code can only read
                 * them.
                 */
                private String title;
                private String description;
                private String img;
                private int count;
                /**
                 * This is also 0 when the reply omits it, so a missing obtain shows as not gained.
                 */
                private int obtain;
                private int tipsStatus;

                public String getTitle() {
                    return title;
                }

                public String getDescription() {
                    return description;
                }

                public String getImg() {
                    return img;
                }

                public int getCount() {
                    return count;
                }

                public int getObtain() {
                    return obtain;
                }

                public int getTipsStatus() {
                    return tipsStatus;
                }
            }
        }
    }
}

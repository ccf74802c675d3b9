package com.selrelor.tv.bean.netmodel;

/**
 * Reply that hands out popcorn: status 1 when some was won, on which clock-in day, and a message.
 */
public class ProCronModel extends BaseResponseModel {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * Read popcorn and days only when status is 1. Otherwise they are 0 if the reply left them
         * out.
         */
        private int status;
        private int days;
        private int popcorn;
        private String text;

        public int getStatus() {
            return status;
        }

        public int getDays() {
            return days;
        }

        public int getPopcorn() {
            return popcorn;
        }

        public String getText() {
            return text;
        }
    }
}

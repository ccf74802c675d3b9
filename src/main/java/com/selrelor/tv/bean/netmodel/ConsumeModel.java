package com.selrelor.tv.bean.netmodel;

/**
 * Reply of the /chapter/consume/* requests: status of the payment, a message, and what it adds.
 */
public class ConsumeModel extends BaseResponseModel {

    /**
     * This is null if the reply has no data, so check it before calling getStatus.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private int status;
        private String msg;
        /**
         * This is null when nothing was added.
         */
        private AdditionModel addition;

        public int getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }

        public AdditionModel getAddition() {
            return addition;
        }
    }
}

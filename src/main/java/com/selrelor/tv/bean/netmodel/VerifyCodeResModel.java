package com.selrelor.tv.bean.netmodel;

/**
 * Reply of GET /util/verify_code; data.msg says why a code was not sent.
 */
public class VerifyCodeResModel extends BaseResponseModel {

    private DataEntity data;

    /**
     * Parses a reply body into this class through the base model's generic turn.
     */
    public static VerifyCodeResModel turn(String json) {
        return turn(json, VerifyCodeResModel.class);
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}

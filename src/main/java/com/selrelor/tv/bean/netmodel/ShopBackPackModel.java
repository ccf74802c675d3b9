package com.selrelor.tv.bean.netmodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GET /v317/user/skill: the skills the user holds; code is "skip", "tips" or "pass".
 */
public class ShopBackPackModel extends BaseResponseModel {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * Maps the JSON key "code" onto codeX. Dropping the annotation leaves codeX null.
         */
        @SerializedName("code")
        private String codeX;
        private String name;
        private int quantity;

        public String getCodeX() {
            return codeX;
        }

        public String getName() {
            return name;
        }

        public int getQuantity() {
            return quantity;
        }
    }
}

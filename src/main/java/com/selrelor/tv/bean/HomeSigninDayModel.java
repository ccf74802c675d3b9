package com.selrelor.tv.bean;

import com.selrelor.tv.bean.netmodel.BaseResponseModel;

import java.util.List;

/**
 * The seven sign-in days and the label of each.
 */
public class HomeSigninDayModel extends BaseResponseModel {

    /**
     * This is null when the reply has no data field. getData returns this list, not a copy.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {

        private String text;

        public String getText() {
            return text;
        }
    }
}

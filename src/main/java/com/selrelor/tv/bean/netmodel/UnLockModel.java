package com.selrelor.tv.bean.netmodel;

/**
 * Reply of works/unlocked: how much of the work the user has explored (unlock_degree, 0 to 1).
 */
public class UnLockModel extends BaseResponseModel {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private double unlock_degree;

        public double getUnlock_degree() {
            return unlock_degree;
        }
    }
}

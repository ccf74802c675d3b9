package com.selrelor.tv.bean.netmodel;

import java.util.List;

/**
 * Reply of GET /v317/user/asset: the user's assets in a fixed order, 1 the stamina (with the
 * seconds until it refills) and 2 the diamonds.
 */
public class UserAssetBean extends BaseResponseModel {

    /**
     * The order is fixed, so get(0) is the stamina and get(1) the diamonds. A shorter list makes
     * get(1) throw.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private int quantity;
        /**
         * Meaningful only on the stamina entry.
         */
        private long seconds;

        public int getQuantity() {
            return quantity;
        }

        public long getSeconds() {
            return seconds;
        }
    }
}

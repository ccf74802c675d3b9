package com.selrelor.tv.bean.netmodel;

import java.util.List;

/**
 * Reply of GET /v317/shop/coin: the stamina packages, each bought by its ticket ("ticket0" is the
 * one paid by watching an ad).
 */
public class ShopDayBean extends BaseResponseModel {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<CoinsEntity> coins;

        public List<CoinsEntity> getCoins() {
            return coins;
        }

        /**
         * Inherits ticket, coin and diamond from ShopCoinBean and adds name and tips. ShopCoinBean
         * reads the same path, and the class chosen decides which fields are read.
         */
        public static class CoinsEntity extends ShopCoinBean.DataEntity.CoinsEntity {
            private String name;
            private String tips;

            public String getName() {
                return name;
            }

            public String getTips() {
                return tips;
            }
        }
    }
}

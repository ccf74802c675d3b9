/*
 * Lists coin packages: each has the ticket that buys it, the coins it gives and the diamonds it
 * costs. ShopDayBean extends CoinsEntity and adds a name and tips, so a change to these three
 * fields reaches the stamina packages too.
 */
package com.selrelor.tv.bean.netmodel;

import java.util.List;

/**
 * Reply of GET /v317/shop/coin: the packages that trade diamonds for coins, each bought by its
 * ticket.
 */
public class ShopCoinBean extends BaseResponseModel {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<CoinsEntity> coins;

        public List<CoinsEntity> getCoins() {
            return coins;
        }

        public static class CoinsEntity {
            private String ticket;
            private int coin;
            private int diamond;

            public String getTicket() {
                return ticket;
            }

            public int getCoin() {
                return coin;
            }

            public int getDiamond() {
                return diamond;
            }
        }
    }
}

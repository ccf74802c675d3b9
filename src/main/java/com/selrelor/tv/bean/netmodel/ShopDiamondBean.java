package com.selrelor.tv.bean.netmodel;

import java.math.BigDecimal;
import java.util.List;

/**
 * Reply of GET /v317/shop/diamond: the diamond packages with their price in yuan (rmb), each paid
 * by its ticket.
 */
public class ShopDiamondBean extends BaseResponseModel {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<DiamondsEntity> diamonds;

        public List<DiamondsEntity> getDiamonds() {
            return diamonds;
        }

        public static class DiamondsEntity {
            private String ticket;
            private int diamond;
            /**
             * BigDecimal keeps the price exact. Compare with compareTo, since equals also checks
             * scale: 6.0 and 6.00 are not equal.
             */
            private BigDecimal rmb;

            public String getTicket() {
                return ticket;
            }

            public int getDiamond() {
                return diamond;
            }

            public BigDecimal getRmb() {
                return rmb;
            }
        }
    }
}

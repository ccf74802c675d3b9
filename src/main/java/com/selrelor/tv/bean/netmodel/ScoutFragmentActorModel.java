/*
 * Carries a list of gifts, each reduced here to its coin worth. The setter lets a held gift's coin
 * be changed after parsing.
 */
package com.selrelor.tv.bean.netmodel;

import java.util.List;

/**
 * The gifts of a lottery, each worth coin.
 */
public class ScoutFragmentActorModel extends BaseResponseModel {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }
    }
}

package com.selrelor.tv.bean.netmodel;

/**
 * A finished purchase, passed with CODE_REFRESHTOP: type 1 stamina, 2 coins, 3 diamonds, num how
 * many were bought, quota what is left of the daily limit.
 */
public class ShopSuccessBean {

    /**
     * Only the values 1, 2 and 3 have a meaning given here.
     */
    private int type;
    private int num;
    private int quota;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * quota has a setter but no getter.
     */
    public void setQuota(int quota) {
        this.quota = quota;
    }
}

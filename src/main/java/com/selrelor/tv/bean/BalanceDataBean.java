package com.selrelor.tv.bean;

/**
 * One balance record: its type, the amount, the prop bought and the time.
 */
public class BalanceDataBean {
    public String transactionType;
    /**
     * Gson fills the fields by name, so renaming one stops it from being read.
     */
    public int mineral;
    public String propTitle;
    public long createdAt;
}

package com.selrelor.tv.bean;

/**
 * The order that the server prepared for a WeChat payment.
 */
public class WeChatPayDataBean {
    public String appId;
    public String partnerId;
    public String prepayId;
    /**
     * Gson fills this only from the key packageValue; a key named package does not reach it.
     */
    public String packageValue;
    public String nonceStr;
    /**
     * Read as a long; it is 0 when the reply leaves it out.
     */
    public long timeStamp;
    public String sign;
}

package com.selrelor.tv.bean.info;

/**
 * One cached row: the performer id, the function code and the raw JSON reply.
 */
public class ProfileDetailInfo {
    public String id;
    public String code;
    /**
     * Raw JSON text as received; nothing here parses or checks it.
     */
    public String data;
}

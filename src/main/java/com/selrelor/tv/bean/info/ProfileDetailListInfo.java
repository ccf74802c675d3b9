package com.selrelor.tv.bean.info;

/**
 * One cached row: the performer id, the function code and the raw JSON reply.
 */
public class ProfileDetailListInfo {
    public String id;
    public String code;
    /**
     * Raw JSON text kept as received; this class neither parses nor checks it.
     */
    public String data;
}

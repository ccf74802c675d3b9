package com.selrelor.tv.bean.info;

/**
 * One cached row: the drama id and the raw JSON reply.
 */
public class SeriesDetailInfo {
    public String id;
    /**
     * The reply's raw JSON text; this class does not parse or validate it.
     */
    public String data;
}

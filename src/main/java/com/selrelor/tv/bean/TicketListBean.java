/*
 * Parses the ticket price list reply with Gson into code, message and TicketDataBean entries.
 */
package com.selrelor.tv.bean;

import com.google.gson.Gson;

import java.util.ArrayList;

public class TicketListBean {
    /**
     * code : 200
     * message : 请求成功
     * data : [{"id":"a65306dec6684b46a28af0fc40d29c07","rmb":6,"ticket":60},{"id":"427a37f216b2408694e2fd7c0f6a7aa0","rmb":18,"ticket":180},{"id":"17ffc797bb914db0b355052f4a46b9bf","rmb":30,"ticket":300},{"id":"abcb84061a664ad38895d9f1f5d40b7c","rmb":68,"ticket":680},{"id":"76f6beb6601546dabfba566b908b3f4a","rmb":128,"ticket":1280},{"id":"d15d70b66795401888d6ca6cb32f73a6","rmb":328,"ticket":3280},{"id":"dbf388b7ae1743169aded389a8527d2b","rmb":3,"ticket":30}]
     */

    public int code;
    public String message;
    /**
     * Kept in JSON array order with no sorting, so the sample's last and cheapest entry stays
     * last.
     */
    public ArrayList<TicketDataBean> data;

    /**
     * Each call builds a new Gson; bad JSON throws JsonSyntaxException.
     */
    public static TicketListBean getBean(String message) {
        return new Gson().fromJson(message, TicketListBean.class);
    }

}

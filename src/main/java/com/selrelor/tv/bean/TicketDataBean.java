/*
 * One price option: rmb is a float amount and ticket an int count.
 */
package com.selrelor.tv.bean;

public class TicketDataBean {
    /**
     * id : a65306dec6684b46a28af0fc40d29c07
     * rmb : 6
     * ticket : 60
     */

    public String id;
    public float rmb;
    public int ticket;
}

package com.selrelor.tv.bean;

/**
 * One crew member of a drama and the function code of their role.
 */
public class Crew {
    public String nickname;
    /**
     * The function code of the member's role.
     */
    public int funcCode;
}

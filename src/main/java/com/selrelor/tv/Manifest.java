package com.selrelor.tv;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    /**
     * Permission names are fixed strings. Receivers and pushers must use them unchanged.
     */
    public static final String JPUSH_MESSAGE="com.selrelor.tv.permission.JPUSH_MESSAGE";
    public static final String tv="getui.permission.GetuiService.com.selrelor.tv";
  }
}

package com.selrelor.tv.bean;

/**
 * One task row from the popcorn task list. Gson fills the public fields by their exact names, and
 * fields absent from the JSON keep Java defaults: 0 for int.
 */
public class PopcornTaskDataBean {

    /**
     * status : 1
     * text : 注册帐号
     * num : 3
     * way : 2
     */

    public int times;
    /**
     * status : 任务的状态     0 未完成   1已完成
     * text : 任务的内容
     * num : 任务的进度
     * way : 玉米粒(彩虹色筛子)
     */


    public int clickCount; // 完成度
    public int status;
    public String text;
    public int num;
    public int way;
}

package com.selrelor.tv.bean;

import java.util.ArrayList;

/**
 * User profile payload. Fields missing from the JSON keep their defaults: null, 0 or false.
 */
public class UserData {

    /**
     * id : 用户的id
     * isNew: 0,
     * userType: 0
     * weiboId: null
     * nickname: "nickname"
     * douyin: ""
     * avatar: ""
     * birthday: ""
     * gender: 1
     * bio: null
     * phone: null
     * rank: 10101
     * location: null
     */
    public String id;
    public String weiboId;
    public String weiboNick;
    public String nickname;
    public String avatar;//头像
    /**
     * A String, so a numeric gender such as the sample's 1 is read as "1".
     */
    public String gender;//性别
    public String bio;//个人简介
    public String lastLoginMethod;
    /**
     * Object types, so the JSON must send an object or null here; birthday also takes the
     * sample's empty string (see BirthdayData).
     */
    public PhoneData phone;
    public String douyin;
    public LocationData location;//位置
    public BirthdayData birthday;//生日
    public int rank;
    public int isNew;                               // 是否是新用户
    public int userType;                           //  1 普通用户 2 创作者
    public int isFollow;                          // isFollow为1， 则页面始终显示已关注
    public ArrayList<String> bgImgList;           //背景图片列表
    public ArrayList<Integer> funcCodeList;         // 功能权限列表集合
    /**
     * Both times are long because millisecond values exceed the int range.
     */
    public long lastLoginTime;                      //最后登录时间
    public long createdAt;
    public int pid;
    public int achievementCount;                   //累计成就点数
    public ArrayList<TabData> tabs;
    /**
     * The bind flags start false and stay false unless the JSON sets them.
     */
    public boolean isWechatBind = false;
    public boolean isWeiboBind = false;
    public boolean isQQBind = false;
    public String achievementGrade;                 // 用户的成就等级

}

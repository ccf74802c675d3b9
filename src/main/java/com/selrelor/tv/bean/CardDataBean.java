/*
 * Plain holder for one card, with every field kept as a String, including cardNum and type.
 */
package com.selrelor.tv.bean;

public class CardDataBean {

    public String id;
    public String cardNum;
    public String title;
    public String profileId;
    public String bgImage;
    public String textColor;
    public String approach;
    public String explain;
    public String type;
    public String avatar;
    public String textShadow;
}

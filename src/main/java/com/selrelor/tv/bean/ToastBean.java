/*
 * Holds one toast's display values, set field by field and read back unchanged; unset text reads
 * null and unset ints read 0. The bean holds both imgurl and mipmapid and does not choose between
 * them.
 */
package com.selrelor.tv.bean;

/**
 * One in-play toast: its type, background and picture (a URL or a mipmap id), the message and
 * count, and for menu toasts the menu name, head picture and number.
 */
public class ToastBean {

    private int type;
    /**
     * bgid and mipmapid read 0 when unset, which is Android's null resource id, so 0 means no
     * resource.
     */
    private int bgid;
    private String imgurl;
    private int mipmapid;
    private String msg;
    /**
     * num is text but toastnum and menunum are ints; on Android, passing an int to
     * TextView.setText looks it up as a string resource, so convert those ints to text first.
     */
    private String num;
    private int toastnum;
    private String menuname;
    private String menuhead;
    private int menunum;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getBgid() {
        return bgid;
    }

    public void setBgid(int bgid) {
        this.bgid = bgid;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public int getMipmapid() {
        return mipmapid;
    }

    public void setMipmapid(int mipmapid) {
        this.mipmapid = mipmapid;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public int getToastnum() {
        return toastnum;
    }

    public void setToastnum(int toastnum) {
        this.toastnum = toastnum;
    }

    public String getMenuname() {
        return menuname;
    }

    public void setMenuname(String menuname) {
        this.menuname = menuname;
    }

    public String getMenuhead() {
        return menuhead;
    }

    public void setMenuhead(String menuhead) {
        this.menuhead = menuhead;
    }

    public int getMenunum() {
        return menunum;
    }

    public void setMenunum(int menunum) {
        this.menunum = menunum;
    }
}

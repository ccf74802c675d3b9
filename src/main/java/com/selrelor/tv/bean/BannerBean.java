/*
 * Serializable holder of a title and image URL, so instances can be put in a Bundle or Intent.
 */
package com.selrelor.tv.bean;

import java.io.Serializable;

public class BannerBean implements Serializable {

    public String title;
    public String imgUrl;
}

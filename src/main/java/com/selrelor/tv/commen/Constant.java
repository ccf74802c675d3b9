/*
 * Holds shared constants: query suffixes that request an image at a fixed width, height, quality
 * and format, and integer intervals for throttling repeated taps and video starts.
 */
package com.selrelor.tv.commen;

/**
 * 常用标识常量
 */

public class Constant {
    /**
     * Each size suffix starts with '?', so it is appended to an image URL that has no query string
     * yet; only width, height, quality and format differ between them.
     */
    public static final String IMAGE_SIZE = "?imageView2/1/w/196/h/296/q/70/format/jpg";
    public static final String IMAGE_SIZE_PNG = "?imageView2/1/w/196/h/296/q/70/format/png";
    public static final String COVER_SIZE = "?imageView2/1/w/1000/h/1000/q/70/format/jpg";
    public static final String COVER_SMALL_SIZE = "?imageView2/1/w/400/h/400/q/70/format/jpg";
    public static final String AVATAR_IMAGE_SIZE = "?imageView2/1/w/144/h/144/q/60/format/jpg";
    public static final String TOAST_IMAGE_SIZE = "?imageView2/1/w/104/h/104/q/70/format/jpg";
    public static final String SMALLTOAST_IMAGE_SIZE_PNG = "?imageView2/1/w/96/h/96/q/70/format/png";
    public static final String SMALLTOAST_IMAGE_SIZE = "?imageView2/1/w/96/h/96/q/70/format/jpg";
    public static final String SMALLTOAST_IMAGE_SIZE_1 = "?imageView2/1/w/144/h/144/q/70/format/jpg";
    /**快速点击间隔*/
    public static final int FAST_CLICK_DELAY_TIME = 1000;
    /**快速弹出点击间隔*/
    public static final int FAST_CLICK_DELAY_TIME_OPTION = 1300;
    /**快速弹出点击间隔--IMG*/
    public static final int FAST_CLICK_DELAY_TIME_OPTION_IMG = 2000 ;
    /**快速播放视频间隔*/
    public static final int FAST_PLAYVIDEO_DELAY_TIME = 100;
    public static final int LIMIT = 20;
}

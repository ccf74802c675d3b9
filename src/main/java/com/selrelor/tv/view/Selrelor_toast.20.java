package com.selrelor.tv.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;

/**
 * Bitmap factory methods for the toast, achievement-level tag, icon and profile
 * images. Images without parameters are drawn once and cached in static fields.
 */
public class Selrelor_toast {

    ///////////////////////////////////////////////////////////////////////////
    //              公用方法
    ///////////////////////////////////////////////////////////////////////////
    public static Bitmap imageOfToast_menu_num(Context context,String num) {
        // Each call allocates a new ARGB_8888 bitmap at 4 bytes per pixel, here 112 x 52 x 4 =
        // 23,296 bytes. Nothing is cached, so callers that redraw often should hold on to the
        // result.
        Bitmap image = Bitmap.createBitmap(112, 52, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawToast_menu_num(canvas,context,num);

        return image;
    }

    public static Bitmap imageOfToast_attribute(Context context,String num) {
        // A 320 x 200 ARGB_8888 bitmap is 256,000 bytes, and a new one is allocated on every call
        // because the text varies.
        Bitmap image = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawToast_attribute(canvas,context,num);

        return image;
    }

    public static Bitmap imageOfToast_heart_up(Context context,String num) {
        Bitmap image = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawToast_heart_up(canvas,context,num);

        return image;
    }

    public static Bitmap imageOfToast_heart_down(Context context,String num) {
        Bitmap image = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawToast_heart_down(canvas,context,num);

        return image;
    }

    public static Bitmap imageOfToast_tag_num(Context context,String num) {
        // The text argument goes straight to the draw routine. This method does no null or empty
        // check, so how such input is handled depends on drawToast_tag_num.
        Bitmap image = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawToast_tag_num(canvas,context,num);

        return image;
    }

    public static Bitmap imageOfToast_popcorn(Context context,String num) {
        Bitmap image = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawToast_popcorn(canvas,context,num);

        return image;
    }

    public static Bitmap imageOfToast_popcorn_top(Context context,String num) {
        Bitmap image = Bitmap.createBitmap(280, 160, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawToast_popcorn_top(canvas,context,num);

        return image;
    }

    public static Bitmap imageOfButton_pick_num(Context context,String num) {
        Bitmap image = Bitmap.createBitmap(128, 88, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawButton_pick_num(canvas,context,num);

        return image;
    }

    public static Bitmap imageOfTag_idol(Context context,String pick_num) {
        Bitmap image = Bitmap.createBitmap(128, 40, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawTag_idol(canvas,context,pick_num);

        return image;
    }

    public static Bitmap imageOfPick_num(Context context,String num) {
        Bitmap image = Bitmap.createBitmap(112, 112, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawPick_num(canvas,context,num);

        return image;
    }

    public static Bitmap imageOfPick_num_a(Context context,String num) {
        Bitmap image = Bitmap.createBitmap(112, 112, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawPick_num_a(canvas,context,num);

        return image;
    }

    public static Bitmap imageOfPick_num_b(Context context,String num) {
        Bitmap image = Bitmap.createBitmap(112, 112, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawPick_num_b(canvas,context,num);

        return image;
    }

    public static Bitmap imageOfPick_num_c(Context context,String num) {
        Bitmap image = Bitmap.createBitmap(112, 112, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawPick_num_c(canvas,context,num);

        return image;
    }

    private static Bitmap imageOfSj_icon_popcorn_alt = null;
    /**
     * The first call draws into an 81 x 81 bitmap. Later calls return that same instance, which
     * stays alive for the life of the class.
     */
    public static Bitmap imageOfSj_icon_popcorn_alt() {
        Bitmap image;
        // Lazy cache with no synchronization: two threads arriving while the field is null can
        // each create and draw a bitmap, and the last assignment wins. Every caller after that
        // gets the same mutable Bitmap, so drawing onto it or recycling it changes or breaks the
        // image for all later callers.
        if(imageOfSj_icon_popcorn_alt != null) {
            image = imageOfSj_icon_popcorn_alt;
        }else {
            // The field is assigned before drawing finishes, so a second thread can get the cached
            // bitmap while it is still partly drawn. If drawSj_icon_popcorn_alt throws, the field
            // keeps a blank bitmap and that blank bitmap is returned from then on.
            imageOfSj_icon_popcorn_alt = Bitmap.createBitmap(81, 81, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(imageOfSj_icon_popcorn_alt);
            drawSj_icon_popcorn_alt(canvas);
            image = imageOfSj_icon_popcorn_alt;
        }

        return image;
    }

    public static Bitmap imageOfList_attribute_a(Context context,
                                                 PointF imageSize,
                                          int color_para_bg,
                                          String textBody,
                                          String textCaption,
                                          float textSizeAttribute,
                                          float textSizeAttributeName) {
        // The float size is truncated toward zero, so 120.9 x 40.5 gives a 120 x 40 bitmap while
        // the frame below stays 120.9 x 40.5 and its right and bottom edges fall outside the
        // pixels. A size under 1 in either axis truncates to 0, and Bitmap.createBitmap rejects a
        // width or height of 0.
        Bitmap image = Bitmap.createBitmap((int)imageSize.x, (int)imageSize.y, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        // The frame uses the float size, not the truncated pixel size, so a layout that depends on
        // the frame is computed for the requested size.
        RectF frame = new RectF(0,0,imageSize.x,imageSize.y);
        drawList_attribute_a(canvas,context,frame,color_para_bg,textBody,textCaption,textSizeAttribute,textSizeAttributeName);

        return image;
    }

    public static Bitmap imageOfList_attribute_b(Context context,
                                                 PointF imageSize,
                                          int color_para_bg,
                                          String textBody,
                                          String textCaption,
                                          float textSizeAttribute,
                                          float textSizeAttributeName) {
        // Same truncation as imageOfList_attribute_a: sizes are cut to whole pixels, and any
        // dimension below 1 fails in Bitmap.createBitmap.
        Bitmap image = Bitmap.createBitmap((int)imageSize.x, (int)imageSize.y, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        RectF frame = new RectF(0,0,imageSize.x,imageSize.y);
        drawList_attribute_b(canvas,context,frame,color_para_bg,textBody,textCaption,textSizeAttribute,textSizeAttributeName);

        return image;
    }

    private static Bitmap imageOfImage_likability_high = null;
    /**
     * Cached 40 x 40 image, shared by all callers. The same rules apply as for the other cached
     * images: it is drawn once, never redrawn, and must not be modified or recycled by callers.
     */
    public static Bitmap imageOfImage_likability_high() {
        Bitmap image;
        if(imageOfImage_likability_high != null) {
            image = imageOfImage_likability_high;
        }else {
            imageOfImage_likability_high = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(imageOfImage_likability_high);
            drawImage_likability_high(canvas);
            image = imageOfImage_likability_high;
        }

        return image;
    }

    private static Bitmap imageOfImage_likability_low = null;
    public static Bitmap imageOfImage_likability_low() {
        Bitmap image;
        if(imageOfImage_likability_low != null) {
            image = imageOfImage_likability_low;
        }else {
            imageOfImage_likability_low = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(imageOfImage_likability_low);
            drawImage_likability_low(canvas);
            image = imageOfImage_likability_low;
        }

        return image;
    }

    private static Bitmap imageOfImage_attribute = null;
    public static Bitmap imageOfImage_attribute() {
        Bitmap image;
        if(imageOfImage_attribute != null) {
            image = imageOfImage_attribute;
        }else {
            imageOfImage_attribute = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(imageOfImage_attribute);
            drawImage_attribute(canvas);
            image = imageOfImage_attribute;
        }

        return image;
    }

    ///////////////////////////////////////////////////////////////////////////
    //               等级勋章
    ///////////////////////////////////////////////////////////////////////////
    private static Bitmap imageOfIcon_achieve_level_gold = null;
    /**
     * Each achievement-level icon is a 24 x 24 bitmap, drawn once and cached in its own static
     * field. All eight level icons share the lazy-init pattern and its caveats.
     */
    public static Bitmap imageOfIcon_achieve_level_gold() {
        Bitmap image;
        if(imageOfIcon_achieve_level_gold != null) {
            image = imageOfIcon_achieve_level_gold;
        }else {
            imageOfIcon_achieve_level_gold = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(imageOfIcon_achieve_level_gold);
            drawIcon_achieve_level_gold(canvas);
            image = imageOfIcon_achieve_level_gold;
        }

        return image;
    }

    private static Bitmap imageOfIcon_achieve_level_platnum = null;
    public static Bitmap imageOfIcon_achieve_level_platnum() {
        Bitmap image;
        if(imageOfIcon_achieve_level_platnum != null) {
            image = imageOfIcon_achieve_level_platnum;
        }else {
            imageOfIcon_achieve_level_platnum = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(imageOfIcon_achieve_level_platnum);
            drawIcon_achieve_level_platnum(canvas);
            image = imageOfIcon_achieve_level_platnum;
        }

        return image;
    }

    private static Bitmap imageOfIcon_achieve_level_bronze = null;
    public static Bitmap imageOfIcon_achieve_level_bronze() {
        Bitmap image;
        if(imageOfIcon_achieve_level_bronze != null) {
            image = imageOfIcon_achieve_level_bronze;
        }else {
            imageOfIcon_achieve_level_bronze = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(imageOfIcon_achieve_level_bronze);
            drawIcon_achieve_level_bronze(canvas);
            image = imageOfIcon_achieve_level_bronze;
        }

        return image;
    }

    private static Bitmap imageOfIcon_achieve_level_silver = null;
    public static Bitmap imageOfIcon_achieve_level_silver() {
        Bitmap image;
        if(imageOfIcon_achieve_level_silver != null) {
            image = imageOfIcon_achieve_level_silver;
        }else {
            imageOfIcon_achieve_level_silver = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(imageOfIcon_achieve_level_silver);
            drawIcon_achieve_level_silver(canvas);
            image = imageOfIcon_achieve_level_silver;
        }

        return image;
    }

    private static Bitmap imageOfIcon_achieve_level_king = null;
    public static Bitmap imageOfIcon_achieve_level_king() {
        Bitmap image;
        if(imageOfIcon_achieve_level_king != null) {
            image = imageOfIcon_achieve_level_king;
        }else {
            imageOfIcon_achieve_level_king = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(imageOfIcon_achieve_level_king);
            drawIcon_achieve_level_king(canvas);
            image = imageOfIcon_achieve_level_king;
        }

        return image;
    }

    private static Bitmap imageOfIcon_achieve_level_no = null;
    public static Bitmap imageOfIcon_achieve_level_no() {
        Bitmap image;
        if(imageOfIcon_achieve_level_no != null) {
            image = imageOfIcon_achieve_level_no;
        }else {
            imageOfIcon_achieve_level_no = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(imageOfIcon_achieve_level_no);
            drawIcon_achieve_level_no(canvas);
            image = imageOfIcon_achieve_level_no;
        }

        return image;
    }

    private static Bitmap imageOfIcon_achieve_level_diamond = null;
    public static Bitmap imageOfIcon_achieve_level_diamond() {
        Bitmap image;
        if(imageOfIcon_achieve_level_diamond != null) {
            image = imageOfIcon_achieve_level_diamond;
        }else {
            imageOfIcon_achieve_level_diamond = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(imageOfIcon_achieve_level_diamond);
            drawIcon_achieve_level_diamond(canvas);
            image = imageOfIcon_achieve_level_diamond;
        }

        return image;
    }

    private static Bitmap imageOfIcon_achieve_level_starlight = null;
    public static Bitmap imageOfIcon_achieve_level_starlight() {
        Bitmap image;
        if(imageOfIcon_achieve_level_starlight != null) {
            image = imageOfIcon_achieve_level_starlight;
        }else {
            imageOfIcon_achieve_level_starlight = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(imageOfIcon_achieve_level_starlight);
            drawIcon_achieve_level_starlight(canvas);
            image = imageOfIcon_achieve_level_starlight;
        }

        return image;
    }

    /**
     * Every level tag is 120 x 40, whichever level it is. Only the draw routine differs, so the
     * tags line up when swapped.
     */
    public static Bitmap imageOfAchieve_level_tag_king(Context context,String textBody) {
        Bitmap image = Bitmap.createBitmap(120, 40, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawAchieve_level_tag_king(canvas,context,textBody);

        return image;
    }

    /**
     * Unlike the fixed level icons, this one is rebuilt on every call, because its color is a
     * parameter. Caching it would need one entry per color.
     */
    public static Bitmap imageOfIcon_achieve_level_border(int color_para_icon) {
        Bitmap image = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawIcon_achieve_level_border(canvas,color_para_icon);

        return image;
    }

    public static Bitmap imageOfAchieve_level_tag_silver(Context context,String textBody) {
        Bitmap image = Bitmap.createBitmap(120, 40, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawAchieve_level_tag_silver(canvas,context,textBody);

        return image;
    }

    public static Bitmap imageOfAchieve_level_tag_gold(Context context,String textBody) {
        Bitmap image = Bitmap.createBitmap(120, 40, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawAchieve_level_tag_gold(canvas,context,textBody);

        return image;
    }

    public static Bitmap imageOfAchieve_level_tag_platnum(Context context,String textBody) {
        Bitmap image = Bitmap.createBitmap(120, 40, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawAchieve_level_tag_platnum(canvas,context,textBody);

        return image;
    }

    public static Bitmap imageOfAchieve_level_tag_diamond(Context context,String textBody) {
        Bitmap image = Bitmap.createBitmap(120, 40, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawAchieve_level_tag_diamond(canvas,context,textBody);

        return image;
    }

    public static Bitmap imageOfAchieve_level_tag_starlight(Context context,String textBody) {
        Bitmap image = Bitmap.createBitmap(120, 40, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawAchieve_level_tag_starlight(canvas,context,textBody);

        return image;
    }

    public static Bitmap imageOfAchieve_level_tag_bronze(Context context,String textBody) {
        Bitmap image = Bitmap.createBitmap(120, 40, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawAchieve_level_tag_bronze(canvas,context,textBody);

        return image;
    }

    /**
     * 328 x 160 x 4 = 209,920 bytes per call. The combo count is passed as a string and drawn as
     * given, with no formatting done here.
     */
    public static Bitmap imageOfGame_text_combo(Context context, String combo_num) {
        Bitmap image = Bitmap.createBitmap(328, 160, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawGame_text_combo(canvas,context,combo_num);

        return image;
    }

    public static Bitmap imageOfProfile_cover_unset(PointF imageSize) {
        // Truncation as in the list images applies here too: the pixel size is rounded down, the
        // frame keeps the exact float size, and any side below 1 throws.
        Bitmap image = Bitmap.createBitmap((int)imageSize.x, (int)imageSize.y, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        RectF frame = new RectF(0,0,imageSize.x,imageSize.y);
        drawProfile_cover_unset(canvas,frame);

        return image;
    }

    public static Bitmap imageOfAchieve_level_tag_no(Context context,String textBody) {
        Bitmap image = Bitmap.createBitmap(120, 40, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawAchieve_level_tag_no(canvas,context,textBody);

        return image;
    }

    public static Bitmap imageOfBubble_speed_card_bc_red(Context context, String textBody) {
        // The bubble is a fixed 260 x 96. This method does not measure or wrap the text, so any
        // text that does not fit is handled only by drawBubble_speed_card_bc_red.
        Bitmap image = Bitmap.createBitmap(260, 96, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        drawBubble_speed_card_bc_red(canvas,context,textBody);

        return image;
    }

    private static Bitmap imageOfSj_icon_speed_card = null;
    /**
     * This icon is 80 x 80, while the popcorn icon is 81 x 81. Each cached icon keeps its own
     * fixed size, and callers must not assume the two match.
     */
    public static Bitmap imageOfSj_icon_speed_card() {
        Bitmap image;
        if(imageOfSj_icon_speed_card != null) {
            image = imageOfSj_icon_speed_card;
        }else {
            imageOfSj_icon_speed_card = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(imageOfSj_icon_speed_card);
            drawSj_icon_speed_card(canvas);
            image = imageOfSj_icon_speed_card;
        }

        return image;
    }

}

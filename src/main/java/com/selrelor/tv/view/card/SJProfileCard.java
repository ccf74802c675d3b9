/*
 * Paints the profile card backgrounds as rounded rectangles, one for each index from 0 to 30, each
 * in a different hue. Every public method calls the one private painter with its own index and
 * gets a new 600 by 900 bitmap. Callers therefore own each result, and nothing is cached or shared
 * between calls.
 */
package com.selrelor.tv.view.card;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Backgrounds of the profile share cards, 0 to 30. Each is a plain rounded card in its own colour,
 * so that the backgrounds can be told apart.
 */
public class SJProfileCard {

    /**
     * The hue step divides the colour wheel by this count, so it must equal the number of indices
     * 0 to 30. Index 30 then gets 348.4 degrees and never wraps back onto the hue of index 0.
     */
    private static final int COUNT = 31;
    private static final int WIDTH = 600;
    private static final int HEIGHT = 900;

    private static Bitmap imageOfPd_bg(int index) {
        // Each call allocates a new ARGB_8888 bitmap of 600 by 900 pixels, which is 600 * 900 * 4
        // = 2,160,000 bytes.
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Example: index 10 gives hue 360 * 10 / 31 = 116.1 degrees. Saturation 0.45 and value
        // 0.55 are the same for every index, so only the hue tells the cards apart.
        paint.setColor(Color.HSVToColor(new float[]{360f * index / COUNT, 0.45f, 0.55f}));
        // The rectangle covers the whole bitmap with 32-pixel corner radii, so only the four
        // corners are left unpainted.
        canvas.drawRoundRect(new RectF(0, 0, WIDTH, HEIGHT), 32, 32, paint);
        return bitmap;
    }

    public static Bitmap imageOfPd_bg_0() {
        return imageOfPd_bg(0);
    }

    public static Bitmap imageOfPd_bg_1() {
        return imageOfPd_bg(1);
    }

    public static Bitmap imageOfPd_bg_2() {
        return imageOfPd_bg(2);
    }

    public static Bitmap imageOfPd_bg_3() {
        return imageOfPd_bg(3);
    }

    public static Bitmap imageOfPd_bg_4() {
        return imageOfPd_bg(4);
    }

    public static Bitmap imageOfPd_bg_5() {
        return imageOfPd_bg(5);
    }

    public static Bitmap imageOfPd_bg_6() {
        return imageOfPd_bg(6);
    }

    public static Bitmap imageOfPd_bg_7() {
        return imageOfPd_bg(7);
    }

    public static Bitmap imageOfPd_bg_8() {
        return imageOfPd_bg(8);
    }

    public static Bitmap imageOfPd_bg_9() {
        return imageOfPd_bg(9);
    }

    public static Bitmap imageOfPd_bg_10() {
        return imageOfPd_bg(10);
    }

    public static Bitmap imageOfPd_bg_11() {
        return imageOfPd_bg(11);
    }

    public static Bitmap imageOfPd_bg_12() {
        return imageOfPd_bg(12);
    }

    public static Bitmap imageOfPd_bg_13() {
        return imageOfPd_bg(13);
    }

    public static Bitmap imageOfPd_bg_14() {
        return imageOfPd_bg(14);
    }

    public static Bitmap imageOfPd_bg_15() {
        return imageOfPd_bg(15);
    }

    public static Bitmap imageOfPd_bg_16() {
        return imageOfPd_bg(16);
    }

    public static Bitmap imageOfPd_bg_17() {
        return imageOfPd_bg(17);
    }

    public static Bitmap imageOfPd_bg_18() {
        return imageOfPd_bg(18);
    }

    public static Bitmap imageOfPd_bg_19() {
        return imageOfPd_bg(19);
    }

    public static Bitmap imageOfPd_bg_20() {
        return imageOfPd_bg(20);
    }

    public static Bitmap imageOfPd_bg_21() {
        return imageOfPd_bg(21);
    }

    public static Bitmap imageOfPd_bg_22() {
        return imageOfPd_bg(22);
    }

    public static Bitmap imageOfPd_bg_23() {
        return imageOfPd_bg(23);
    }

    public static Bitmap imageOfPd_bg_24() {
        return imageOfPd_bg(24);
    }

    public static Bitmap imageOfPd_bg_25() {
        return imageOfPd_bg(25);
    }

    public static Bitmap imageOfPd_bg_26() {
        return imageOfPd_bg(26);
    }

    public static Bitmap imageOfPd_bg_27() {
        return imageOfPd_bg(27);
    }

    public static Bitmap imageOfPd_bg_28() {
        return imageOfPd_bg(28);
    }

    public static Bitmap imageOfPd_bg_29() {
        return imageOfPd_bg(29);
    }

    public static Bitmap imageOfPd_bg_30() {
        return imageOfPd_bg(30);
    }
}

package com.selrelor.tv.utils;

import android.graphics.Bitmap;

/**
 * Frosted-glass blur of a picture: a box blur of the given radius, run across and then down.
 */
public class FastBlurUtil {

    private FastBlurUtil() {
    }

    /**
     * @return a blurred copy; the given bitmap is left as it is
     */
    public static Bitmap toBlur(Bitmap source, int radius) {
        // A mutable ARGB_8888 copy lets setPixels write back, and gives the packed 32-bit layout
        // that blur unpacks.
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] temp = new int[w * h];
        // The first pass blurs rows into temp. The second swaps the roles of length and lines, so
        // it blurs the columns of temp back into pixels.
        blur(pixels, temp, w, h, radius, 1, w);
        blur(temp, pixels, h, w, radius, w, 1);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Averages each pixel with its neighbours within radius along lines of the given length;
     * step is the distance between neighbours, lineStep the distance between lines.
     */
    private static void blur(int[] in, int[] out, int length, int lines, int radius, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges, not padded: with radius 2, pixel 0 averages
                // pixels 0..2 (n=3). n is never 0, since k=i is always inside.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int c = in[start + k * step];
                    // >>> keeps the alpha byte unsigned; >> would carry the sign bit into the sum.
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                out[start + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}

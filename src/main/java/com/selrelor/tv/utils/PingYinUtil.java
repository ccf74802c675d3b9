package com.selrelor.tv.utils;

import java.nio.charset.Charset;
import java.util.Locale;

/**
 * Pinyin for sorting and grouping Chinese names: each common Chinese character (GB2312 level 1)
 * becomes the lower-case initial of its pinyin, e.g. "中国" gives "zg"; other characters stay as
 * they are, letters in lower case.
 */
public class PingYinUtil {

    /** GB2312 codes where each initial's characters begin, a to z (no i, u, v). */
    private static final int[] BOUNDS = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7,
            0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA, 0xCEF4,
            0xD1B9, 0xD4D1, 0xD7FA};
    /**
     * There is one initial fewer than BOUNDS: the last bound closes the range of 'z'.
     */
    private static final char[] INITIALS = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l', 'm', 'n', 'o',
            'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z'};

    private static final Charset GB2312 = Charset.forName("GB2312");

    private PingYinUtil() {
    }

    public static String toPinyinInitials(String text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // ASCII is lowered directly; only other characters go through the table.
            sb.append(c < 0x80 ? Character.toLowerCase(c) : initial(c));
        }
        // Locale.US keeps 'I' from becoming a dotless i. This call also lowers the non-ASCII
        // letters that were kept unchanged.
        return sb.toString().toLowerCase(Locale.US);
    }

    private static char initial(char c) {
        // A character GB2312 cannot encode comes back as one replacement byte and is kept as it
        // is.
        byte[] bytes = String.valueOf(c).getBytes(GB2312);
        if (bytes.length == 2) {
            int code = (bytes[0] & 0xff) << 8 | (bytes[1] & 0xff);
            for (int i = INITIALS.length - 1; i >= 0; i--) {
                // Codes below the first bound, or at the last bound or beyond, match no range and
                // are kept.
                if (code >= BOUNDS[i] && code < BOUNDS[i + 1]) {
                    return INITIALS[i];
                }
            }
        }
        return c;
    }
}

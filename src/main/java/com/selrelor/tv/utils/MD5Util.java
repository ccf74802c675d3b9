/*
 * Hashes the text with MessageDigest and writes each of the 16 digest bytes as two hex digits.
 * Returns null when hashing fails, and also for null text, whose NullPointerException is caught
 * below.
 */
package com.selrelor.tv.utils;

import java.security.MessageDigest;

/**
 * MD5 of a text (UTF-8), as 32 lower-case hex digits.
 */
public class MD5Util {

    private MD5Util() {
    }

    public static String MD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // The mask turns a negative byte such as -1 into 255, which formats as "ff" and
                // not as "ffffffff".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

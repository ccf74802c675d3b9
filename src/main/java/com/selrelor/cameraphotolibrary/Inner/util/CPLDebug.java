/*
 * Debug logging helpers whose overloads all funnel into the string version. That version currently
 * has an empty body, so nothing is printed.
 */
package com.selrelor.cameraphotolibrary.Inner.util;

public class CPLDebug {

    private static String TAG = "LOOK==";
    private static int maxLength = 2000;

    // Logging is disabled; messages are discarded.
    public static void log(String message_String) {
    }

    /**
     * Converts the number to text and delegates, so it is discarded like any string message.
     */
    public static void log(long message_int) {
        CPLDebug.log(String.valueOf(message_int));
    }

    public static void log(boolean message_boolean) {
        CPLDebug.log(String.valueOf(message_boolean));
    }
}

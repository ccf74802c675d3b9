/*
 * Shows a long toast with the given text in the given context.
 */
package com.selrelor.cameraphotolibrary.Inner.util;

import android.content.Context;
import android.widget.Toast;

public class CPLToast {

    public static void showLong(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}

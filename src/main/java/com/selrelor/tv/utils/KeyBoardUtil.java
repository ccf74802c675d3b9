/*
 * Asks the input method service to hide the soft keyboard from the window of one view: either an
 * EditText that is passed in, or whichever view holds focus in an activity. Both methods return
 * quietly when the service or the view is missing.
 */
package com.selrelor.tv.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Hides the soft keyboard.
 */
public class KeyBoardUtil {

    private KeyBoardUtil() {
    }

    public static void HideKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        // With no focused view there is no window token to hand over, so nothing is hidden.
        View view = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}

package com.selrelor.tv.utils;

import android.widget.EditText;

/**
 * Keyboard helper of the login screen.
 */
public class InputTools {

    private InputTools() {
    }

    /**
     * This passes straight to KeyBoardUtil.HideKeyboard, so both hide the keyboard the same way.
     */
    public static void HideKeyboard(EditText editText) {
        KeyBoardUtil.HideKeyboard(editText);
    }
}

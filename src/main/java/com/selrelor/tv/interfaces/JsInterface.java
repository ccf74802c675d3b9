package com.selrelor.tv.interfaces;

import android.webkit.JavascriptInterface;

/**
 * The object a web page reaches as window.android: the page's button calls onButtonClick, which
 * is handed to the screen's OnJsCallBack.
 */
public class JsInterface {

    public interface OnJsCallBack {
        void onButtonClickCallBack();
    }

    private OnJsCallBack onJsCallBack;

    public void setOnJsCallBack(OnJsCallBack onJsCallBack) {
        this.onJsCallBack = onJsCallBack;
    }

    /**
     * Without this annotation, page scripts cannot see the method on Android 4.2 and later.
     */
    @JavascriptInterface
    public void onButtonClick() {
        // This runs on the WebView's bridge thread, not the UI thread, so a callback that touches
        // views must post to the main thread. A tap before setOnJsCallBack is ignored.
        if (onJsCallBack != null) {
            onJsCallBack.onButtonClickCallBack();
        }
    }
}

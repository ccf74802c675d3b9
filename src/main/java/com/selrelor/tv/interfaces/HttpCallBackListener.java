package com.selrelor.tv.interfaces;

import android.graphics.Bitmap;

/**
 * The answer to loading a picture from the network.
 */
public interface HttpCallBackListener {

    void onFinish(Bitmap bitmap);

    /**
     * Reports the failure that kept the picture from loading.
     */
    void onError(Exception e);
}

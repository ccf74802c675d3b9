package com.selrelor.tv.utils.cloud;

import android.content.Context;

import com.tencent.cos.xml.CosXmlService;

/**
 * The cloud storage service that the crash reports are uploaded to.
 */
public class CloudUtils {

    private CloudUtils() {
    }

    public static CosXmlService initCloud(Context context) {
        return new CosXmlService(context.getApplicationContext());
    }
}

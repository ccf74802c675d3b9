package com.selrelor.cameraphotolibrary.Inner.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * File paths of the module. Recordings go to external storage; compressed copies and their
 * covers go to the cache path set through CPLInit.setAppCachePath.
 */
public class CPLPath {

    private static final String OUTPUT_DIR_NAME = "selrelor";

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    //录制视频 保存路径
    public static String generateVideoPath() {
        // Recordings go in a "selrelor" folder at the root of external storage. The result of
        // mkdirs is not checked.
        File dir = new File(Environment.getExternalStorageDirectory(), OUTPUT_DIR_NAME);
        dir.mkdirs();
        // The name is unique only to the millisecond: two calls in the same millisecond return the
        // same path.
        return new File(dir, "CPL_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
    }

    //压缩视频 保存路径
    public static String generateCompress540PVideoPath(Context context) {
        // The folder comes from CPLSharedPreferenceSaveData, so CPLInit.setAppCachePath must have
        // run first.
        return new File(getCacheDir(context), "CPL_540P_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
    }

    //压缩视频封面 保存路径
    public static String generateCompress540PVideoImagePath(Context context) {
        // The cover differs from the compressed video only by its extension, so both made in the
        // same millisecond share a base name.
        return new File(getCacheDir(context), "CPL_540P_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    private static File getCacheDir(Context context) {
        File dir = new File(CPLSharedPreferenceSaveData.getAppCachePath(context));
        dir.mkdirs();
        return dir;
    }
}

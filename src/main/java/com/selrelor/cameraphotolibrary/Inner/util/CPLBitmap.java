/*
 * Small helpers that load an image file into a Bitmap and write a Bitmap back out to a file.
 */
package com.selrelor.cameraphotolibrary.Inner.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

public class CPLBitmap {

    //读取本地图片, 读不到时返回 null
    public static Bitmap readLocalPath(String path) {
        return BitmapFactory.decodeFile(path);
    }

    //以 JPEG 保存图片
    public static void saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null) {
            return;
        }
        try {
            FileOutputStream fos = new FileOutputStream(path);
            // Always JPEG at quality 100, whatever the path's extension; an IOException is printed
            // and the method returns normally.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

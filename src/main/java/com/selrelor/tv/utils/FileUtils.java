package com.selrelor.tv.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files of the app: the cache folder, saved texts and pictures, and the path behind a content uri.
 */
public class FileUtils {

    private FileUtils() {
    }

    /**
     * The app's cache folder on external storage when it is mounted, otherwise the internal one.
     */
    public static String getDiskCacheDir(Context context) {
        // getExternalCacheDir can return null even while storage is mounted, so the internal cache
        // is the fallback in both cases.
        File dir = null;
        if (PhoneState.isExternalStorageWritable()) {
            dir = context.getExternalCacheDir();
        }
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Writes the text to the file, replacing what it held.
     */
    public static void saveFile(String text, String path) {
        // Only IOException is caught and printed, and the caller gets no result. The text must not
        // be null.
        FileOutputStream fos = null;
        try {
            File file = new File(path);
            // Missing folders are created first. The mkdirs result is not checked; a failure shows
            // up as an IOException when the file is opened.
            file.getParentFile().mkdirs();
            fos = new FileOutputStream(file);
            fos.write(text.getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            StreamUtils.close(fos);
        }
    }

    /**
     * Saves a card picture as a JPEG in the "selrelor" folder of external storage, for sharing.
     *
     * @return the file's path, or null if it could not be written
     */
    public static String saveBitmapForCard(Bitmap bitmap) {
        File dir = new File(Environment.getExternalStorageDirectory(), "selrelor");
        dir.mkdirs();
        // The time stamp makes each save a new file instead of replacing an earlier card.
        File file = new File(dir, "card_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // JPEG has no alpha channel, so transparency in the bitmap is not kept.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            StreamUtils.close(fos);
        }
    }

    /**
     * The file path behind a file: or content: uri, or null if there is none.
     */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A uri without a scheme is taken as a bare path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String path = null;
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // Only providers that expose the DATA column yield a path. Other content uris, and
            // other schemes, give null.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (index > -1) {
                        path = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return path;
    }
}

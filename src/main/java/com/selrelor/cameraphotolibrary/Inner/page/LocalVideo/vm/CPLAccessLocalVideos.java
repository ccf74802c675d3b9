/*
 * Builds a list of local video files by querying MediaStore's external video table synchronously
 * on the calling thread.
 */
package com.selrelor.cameraphotolibrary.Inner.page.LocalVideo.vm;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the device's videos from MediaStore, newest first.
 */
public class CPLAccessLocalVideos {

    private Context mContext;

    public CPLAccessLocalVideos(Context context) {
        this.mContext = context;
    }

    public List<CPLVideoFileInfoModel> getAllVideos() {
        List<CPLVideoFileInfoModel> list = new ArrayList<>();
        String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION};
        Cursor cursor = mContext.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Video.Media.DATE_MODIFIED + " DESC");
        // query can return null; callers then get an empty list, never null.
        if (cursor == null) {
            return list;
        }
        while (cursor.moveToNext()) {
            CPLVideoFileInfoModel model = new CPLVideoFileInfoModel();
            // DATA holds the file's path and DURATION is in milliseconds; thumbPath is left unset
            // here.
            model.setFilePath(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA)));
            model.setDuration(cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.DURATION)));
            list.add(model);
        }
        // Releases the cursor once every row has been copied into a model.
        cursor.close();
        return list;
    }
}

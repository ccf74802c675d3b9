// Stand-in for the Tencent LiteAV UGC SDK: reads a video file's picture; here a plain thumbnail, since nothing is decoded.
package com.tencent.ugc;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;

public class TXVideoInfoReader {
    private static final TXVideoInfoReader INSTANCE = new TXVideoInfoReader();

    private TXVideoInfoReader() {
    }

    public static TXVideoInfoReader getInstance() {
        return INSTANCE;
    }

    /** A plain dark 135x240 picture for an existing file, null when there is no file at videoPath. */
    public Bitmap getSampleImage(long time, String videoPath) {
        if (videoPath == null || !new File(videoPath).isFile()) {
            return null;
        }
        Bitmap picture = Bitmap.createBitmap(135, 240, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.DKGRAY);
        return picture;
    }
}

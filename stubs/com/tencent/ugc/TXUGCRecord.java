// Stand-in for the Tencent LiteAV UGC SDK: a camera recorder that records no picture; each part is timed on the clock and written as a small file.
package com.tencent.ugc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * startRecord opens a recording and its first part; pauseRecord ends the part (onRecordEvent 1),
 * resumeRecord opens another, and stopRecord joins the parts into the video file, writes a plain
 * cover picture and answers onRecordComplete. Progress is reported every 100 ms; when the parts
 * reach maxDuration the recording stops by itself. Listener calls come on the main thread.
 */
public class TXUGCRecord {
    private static final String TAG = "TXUGCRecord";
    private static final int EVT_PART_ENDED = 1;
    private static final long TICK_MS = 100;

    private static TXUGCRecord instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final TXUGCPartsManager partsManager = new TXUGCPartsManager();
    private TXRecordCommon.ITXVideoRecordListener listener;
    private int maxDuration;
    private boolean previewing;
    private boolean inRecording;
    private boolean partRunning;
    private long partStart;
    private String videoPath;
    private String coverPath;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            onTick();
        }
    };

    private TXUGCRecord(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TXUGCRecord getInstance(Context context) {
        if (instance == null) {
            instance = new TXUGCRecord(context);
        }
        return instance;
    }

    public void setVideoRecordListener(TXRecordCommon.ITXVideoRecordListener listener) {
        this.listener = listener;
    }

    public void setVideoProcessListener(VideoCustomProcessListener listener) {
    }

    public void setHomeOrientation(int orientation) {
    }

    public void setRenderRotation(int rotation) {
    }

    public void setAspectRatio(int ratio) {
    }

    /**
     * Beauty settings are ignored here, while the real recorder applies them to the camera
     * picture.
     */
    public void setBeautyDepth(int style, int beauty, int whitening, int ruddy) {
    }

    /** No camera here: the choice of camera changes nothing that is recorded. */
    public boolean switchCamera(boolean isFront) {
        return previewing;
    }

    /** No camera here: there is no torch to turn on. */
    public boolean toggleTorch(boolean enable) {
        return false;
    }

    public void startCameraSimplePreview(TXRecordCommon.TXUGCSimpleConfig config, TXCloudVideoView view) {
        maxDuration = config != null ? config.maxDuration : 0;
        previewing = true;
    }

    /** Without a camera picture the running part ends, as a pause would end it. */
    public void stopCameraPreview() {
        if (partRunning) {
            endPart(true);
        }
        previewing = false;
    }

    /** 0 when started; -2 without a video path, -4 before the preview runs, -1 while a part is running. */
    public int startRecord(String videoPath, String coverPath) {
        if (videoPath == null || videoPath.isEmpty()) {
            return -2;
        }
        if (!previewing) {
            return -4;
        }
        if (partRunning) {
            return -1;
        }
        this.videoPath = videoPath;
        this.coverPath = coverPath;
        inRecording = true;
        startPart();
        return 0;
    }

    public int pauseRecord() {
        if (!partRunning) {
            return -1;
        }
        endPart(true);
        return 0;
    }

    /** 0 when resumed; -4 before the preview runs, -1 when no paused recording is open. */
    public int resumeRecord() {
        if (!previewing) {
            return -4;
        }
        if (!inRecording || partRunning) {
            return -1;
        }
        startPart();
        return 0;
    }

    public int stopRecord() {
        if (!inRecording) {
            return -1;
        }
        if (partRunning) {
            endPart(false);
        }
        complete();
        return 0;
    }

    public TXUGCPartsManager getPartsManager() {
        return partsManager;
    }

    public boolean pauseBGM() {
        return true;
    }

    public boolean stopBGM() {
        return true;
    }

    public void release() {
        main.removeCallbacks(tick);
        partRunning = false;
        inRecording = false;
        previewing = false;
        listener = null;
        synchronized (TXUGCRecord.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    private void startPart() {
        partRunning = true;
        partStart = SystemClock.uptimeMillis();
        main.removeCallbacks(tick);
        main.postDelayed(tick, TICK_MS);
    }

    private int partLength() {
        long length = SystemClock.uptimeMillis() - partStart;
        if (maxDuration > 0) {
            length = Math.min(length, maxDuration - partsManager.getDuration());
        }
        return (int) Math.max(0, length);
    }

    private void onTick() {
        if (!partRunning) {
            return;
        }
        final long total = partsManager.getDuration() + partLength();
        final TXRecordCommon.ITXVideoRecordListener current = listener;
        if (current != null) {
            current.onRecordProgress(total);
        }
        if (maxDuration > 0 && total >= maxDuration) {
            endPart(false);
            complete();
        } else if (partRunning) {
            main.postDelayed(tick, TICK_MS);
        }
    }

    private void endPart(boolean report) {
        int length = partLength();
        partRunning = false;
        main.removeCallbacks(tick);
        File dir = new File(context.getCacheDir(), "txugc_parts");
        File part = new File(dir, "part_" + System.nanoTime() + ".mp4");
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            OutputStream out = new FileOutputStream(part);
            try {
                out.write(("recorded part, " + length + " ms\n").getBytes("UTF-8"));
            } finally {
                out.close();
            }
        } catch (IOException e) {
            Log.e(TAG, "part not written", e);
        }
        partsManager.addPart(part.getPath(), length);
        if (report) {
            final TXRecordCommon.ITXVideoRecordListener current = listener;
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (current != null) {
                        current.onRecordEvent(EVT_PART_ENDED, new Bundle());
                    }
                }
            });
        }
    }

    /** Joins the parts into the video file and writes the cover, then answers the listener. */
    private void complete() {
        inRecording = false;
        try {
            File video = new File(videoPath);
            if (video.getParentFile() != null) {
                video.getParentFile().mkdirs();
            }
            OutputStream out = new FileOutputStream(video);
            try {
                byte[] buffer = new byte[4096];
                for (String path : partsManager.getPartsPathList()) {
                    InputStream in = new FileInputStream(path);
                    try {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    } finally {
                        in.close();
                    }
                }
            } finally {
                out.close();
            }
            if (coverPath != null) {
                Bitmap cover = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
                cover.eraseColor(Color.DKGRAY);
                OutputStream coverOut = new FileOutputStream(coverPath);
                try {
                    cover.compress(Bitmap.CompressFormat.JPEG, 90, coverOut);
                } finally {
                    coverOut.close();
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "recording not written", e);
        }
        final TXRecordCommon.TXRecordResult result = new TXRecordCommon.TXRecordResult();
        result.videoPath = videoPath;
        result.coverPath = coverPath;
        final TXRecordCommon.ITXVideoRecordListener current = listener;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (current != null) {
                    current.onRecordComplete(result);
                }
            }
        });
    }

    /** Would change each camera picture before it is recorded; the code only clears it. */
    public interface VideoCustomProcessListener {
    }
}

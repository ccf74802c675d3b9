// Stand-in for the Tencent LiteAV UGC SDK: the video editor; generateVideo writes the output file and reports progress and completion.
package com.tencent.ugc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Nothing is transcoded: the output is a copy of the source video, made on a worker thread.
 * onGenerateProgress (0 to 1) and onGenerateComplete come on the main thread; retCode is 0 on
 * success and -1, with the reason in descMsg, when the source cannot be read or the output
 * cannot be written.
 */
public class TXVideoEditer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private String videoPath;
    private TXVideoGenerateListener listener;

    public TXVideoEditer(Context context) {
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    /** The picture is not cut, so the whole source is kept. */
    public void setCutFromTime(long startTime, long endTime) {
    }

    public void setVideoGenerateListener(TXVideoGenerateListener listener) {
        this.listener = listener;
    }

    /**
     * videoCompressed is ignored, so the output keeps the source size, while the SDK encodes at
     * the chosen resolution.
     */
    public void generateVideo(int videoCompressed, final String outputPath) {
        final String source = videoPath;
        new Thread(new Runnable() {
            @Override
            public void run() {
                TXVideoEditConstants.TXGenerateResult result = new TXVideoEditConstants.TXGenerateResult();
                try {
                    copy(source, outputPath);
                    result.retCode = 0;
                    result.descMsg = "generate success";
                } catch (IOException e) {
                    result.retCode = -1;
                    result.descMsg = "generate failed: " + e.getMessage();
                }
                answer(result);
            }
        }, "txugc-generate").start();
    }

    private void copy(String source, String outputPath) throws IOException {
        File in = source != null ? new File(source) : null;
        if (in == null || !in.isFile()) {
            throw new IOException("no video at " + source);
        }
        File out = new File(outputPath);
        if (out.getParentFile() != null) {
            out.getParentFile().mkdirs();
        }
        long length = Math.max(1, in.length());
        long copied = 0;
        float reported = 0;
        InputStream input = new FileInputStream(in);
        try {
            OutputStream output = new FileOutputStream(out);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = input.read(buffer)) != -1) {
                    output.write(buffer, 0, n);
                    copied += n;
                    float progress = Math.min(1f, (float) copied / length);
                    if (progress - reported >= 0.1f) {
                        reported = progress;
                        progress(progress);
                    }
                }
            } finally {
                output.close();
            }
        } finally {
            input.close();
        }
        if (reported < 1f) {
            progress(1f);
        }
    }

    private void progress(final float progress) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGenerateProgress(progress);
                }
            }
        });
    }

    private void answer(final TXVideoEditConstants.TXGenerateResult result) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGenerateComplete(result);
                }
            }
        });
    }

    public interface TXVideoGenerateListener {

        void onGenerateProgress(float progress);

        void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result);
    }
}

// Stand-in for the Tencent LiteAV player SDK: plays a silent clip on a clock and reports begin, progress and end on the main thread.
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Nothing is fetched or decoded. Every source plays as a clip whose length in milliseconds is the
 * system property selrelor.clip.ms (default 3000). Events go to the listeners on the main thread:
 * PLAY_EVT_PLAY_BEGIN and PLAY_EVT_RCV_FIRST_I_FRAME when playback starts (or starts again after
 * the end), PLAY_EVT_PLAY_PROGRESS every half second with EVT_PLAY_PROGRESS and
 * EVT_PLAY_DURATION in whole seconds, and PLAY_EVT_PLAY_END. pause, resume, seek and stopPlay act
 * on the clock.
 */
public class TXVodPlayer {
    private static final long TICK_MS = 500;

    private final Handler main = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener vodListener;
    private ITXLivePlayListener playListener;
    private TXCloudVideoView playerView;
    private boolean autoPlay = true;

    private boolean loaded;
    private boolean playing;
    private boolean begun;
    private boolean ended;
    /** Set by a pause that comes before playback of a new source has started. */
    private boolean held;
    private long clipMs;
    private long positionMs;
    private long runningSince;
    /** Counts loads and stops, so that work queued for an earlier source is dropped. */
    private int session;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            onTick();
        }
    };

    public TXVodPlayer(Context context) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        vodListener = listener;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        playListener = listener;
    }

    /**
     * The view is only measured for snapshots and never drawn into, unlike the SDK, which renders
     * the video there.
     */
    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public void setConfig(TXVodPlayConfig config) {
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * Mute, render mode and rotation are ignored here, since the clip has neither sound nor
     * picture.
     */
    public void setMute(boolean mute) {
    }

    public void setRenderMode(int mode) {
    }

    public void setRenderRotation(int rotation) {
    }

    public boolean enableHardwareDecode(boolean enable) {
        return enable;
    }

    /** Returns 0, or -1 without playing when the address is empty. */
    public int startPlay(String playUrl) {
        if (playUrl == null || playUrl.isEmpty()) {
            return -1;
        }
        return load();
    }

    /** Returns 0, or -1 without playing when no file id is given. */
    public int startPlay(TXPlayerAuthBuilder authBuilder) {
        if (authBuilder == null || authBuilder.getFileId() == null || authBuilder.getFileId().isEmpty()) {
            return -1;
        }
        return load();
    }

    public int stopPlay(boolean clearLastFrame) {
        session++;
        main.removeCallbacks(tick);
        loaded = false;
        playing = false;
        begun = false;
        ended = false;
        held = false;
        positionMs = 0;
        return 0;
    }

    public void pause() {
        if (playing) {
            positionMs = currentPosition();
            playing = false;
            main.removeCallbacks(tick);
        } else if (loaded && !begun) {
            held = true;
        }
    }

    public void resume() {
        if (loaded && !playing) {
            play();
        }
    }

    /** Moves the clock to the given second, kept within the clip. */
    public int seek(float seconds) {
        if (!loaded) {
            return -1;
        }
        positionMs = Math.max(0, Math.min(clipMs, (long) (seconds * 1000)));
        if (playing) {
            runningSince = SystemClock.uptimeMillis();
            main.removeCallbacks(tick);
            main.postDelayed(tick, Math.min(TICK_MS, clipMs - positionMs));
        }
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** The position in seconds. */
    public float getCurrentPlaybackTime() {
        return loaded ? currentPosition() / 1000f : 0;
    }

    /** The clip length in seconds. */
    public float getDuration() {
        return loaded ? clipMs / 1000f : 0;
    }

    /** Answers on the main thread with a plain picture of the view's size, or null when nothing is loaded. */
    public void snapshot(final TXLivePlayer.ITXSnapshotListener listener) {
        final boolean hasPicture = loaded;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!hasPicture) {
                    listener.onSnapshot(null);
                    return;
                }
                int width = playerView != null && playerView.getWidth() > 0 ? playerView.getWidth() : 320;
                int height = playerView != null && playerView.getHeight() > 0 ? playerView.getHeight() : 180;
                Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                picture.eraseColor(Color.DKGRAY);
                listener.onSnapshot(picture);
            }
        });
    }

    private int load() {
        stopPlay(true);
        loaded = true;
        clipMs = Math.max(1, Long.getLong("selrelor.clip.ms", 3000L));
        final int current = session;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (session == current && autoPlay && !held && !playing) {
                    play();
                }
            }
        });
        return 0;
    }

    private void play() {
        boolean fresh = !begun || ended || positionMs >= clipMs;
        if (positionMs >= clipMs) {
            positionMs = 0;
        }
        begun = true;
        ended = false;
        playing = true;
        runningSince = SystemClock.uptimeMillis();
        int current = session;
        if (fresh) {
            report(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
            if (session != current) {
                return;
            }
            report(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME, new Bundle());
            if (session != current) {
                return;
            }
        }
        if (playing) {
            main.removeCallbacks(tick);
            main.postDelayed(tick, Math.min(TICK_MS, clipMs - currentPosition()));
        }
    }

    private void onTick() {
        if (!playing) {
            return;
        }
        long position = currentPosition();
        if (position >= clipMs) {
            positionMs = clipMs;
            playing = false;
            ended = true;
            int current = session;
            reportProgress();
            if (session == current && ended && !playing) {
                report(TXLiveConstants.PLAY_EVT_PLAY_END, new Bundle());
            }
            return;
        }
        reportProgress();
        if (playing) {
            main.removeCallbacks(tick);
            main.postDelayed(tick, Math.min(TICK_MS, clipMs - currentPosition()));
        }
    }

    private long currentPosition() {
        if (!playing) {
            return positionMs;
        }
        return Math.min(clipMs, positionMs + SystemClock.uptimeMillis() - runningSince);
    }

    private void reportProgress() {
        Bundle param = new Bundle();
        param.putInt(TXLiveConstants.EVT_PLAY_PROGRESS, (int) (currentPosition() / 1000));
        param.putInt(TXLiveConstants.EVT_PLAY_DURATION, (int) (clipMs / 1000));
        report(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, param);
    }

    private void report(int event, Bundle param) {
        ITXVodPlayListener vod = vodListener;
        if (vod != null) {
            vod.onPlayEvent(this, event, param);
        }
        ITXLivePlayListener live = playListener;
        if (live != null) {
            live.onPlayEvent(event, param);
        }
    }
}

/*
 * Plays the audio_pick and audio_pick_empty clips from two separate SoundPools. The constructor
 * uses the builder on API 21 and up and the legacy constructor below it, then loads one clip per
 * pool. Each play method runs only while its load id is nonzero, and clearSound ends use by
 * releasing both pools.
 */
package com.selrelor.tv.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.selrelor.tv.R;

public class SoundUtils2 {

    private SoundPool clicksound;
    private SoundPool nopopcronsound;

    Context mContext;
    private int clickres;
    private int nopopcronres;

    public SoundUtils2(Context mContext) {
        super();
        // Failures are only printed. Any id whose load did not return stays 0, so its play method
        // does nothing.
        try {
            this.mContext = mContext;
            createSoundPool();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void createSoundPool() {
        if (Build.VERSION.SDK_INT >= 21) {
            createNewSoundPool();
        } else {
            createOldSoundPool();
        }
    }

    // 创建soundPool对象
    @TargetApi(21)
    protected void createNewSoundPool() {

        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        // With no max stream count set, each builder pool allows one stream at a time; the legacy
        // pools allow 15 and 10.
        clicksound = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
        nopopcronsound = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
        chargeSoundPool();
    }

    protected void createOldSoundPool() {
        // 参数1：max streams
        // 参数2：流类型  STREAM_MUSIC
        // 参数3：sound_quality  0没实际用处
        clicksound = new SoundPool(15, AudioManager.STREAM_MUSIC, 0);
        nopopcronsound = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        chargeSoundPool();
    }

    /**
     * 加载音频到soundpool
     */
    public void chargeSoundPool() {
        // Needs both pools, so it throws after clearSound. Loading is asynchronous, so a play
        // issued right after can be silent.
        clickres = clicksound.load(mContext, R.raw.audio_pick, 1);
        nopopcronres = nopopcronsound.load(mContext, R.raw.audio_pick_empty, 1);
    }


    /**
     * 播放click所需的声音
     */
    public void clickSound() {
        if (clickres != 0) {
            // Volume 1 on left and right, priority 0, loop 0 for a single play, and rate 1 for
            // normal speed.
            clicksound.play(clickres, 1, 1, 0, 0, 1);
        }
    }

    /**
     * 播放nopopcron所需的声音
     */
    public void setNopopcronsound() {
        if (nopopcronres != 0) {
            nopopcronsound.play(nopopcronres, 1, 1, 0, 0, 1);
        }
    }

    /**
     * The pools are release()d here; the ids are reset first so the play methods skip the
     * now-null pools.
     */
    public void clearSound() {

        clickres = 0;
        nopopcronres = 0;
        if (nopopcronsound != null) {
            nopopcronsound.release();
        }
        if (clicksound != null) {
            clicksound.release();
        }
        nopopcronsound = null;
        clicksound = null;
        // System.gc only asks the runtime to collect; release() has already freed the pools'
        // native resources.
        System.gc();
    }
}

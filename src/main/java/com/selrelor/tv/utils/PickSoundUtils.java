/*
 * Plays two short raw sounds, each from its own SoundPool. The constructor builds both pools,
 * using the builder from API 21 and the legacy constructor below it, and loads one clip into each.
 * The play methods play a clip only while its load id is nonzero, and clearSound releases both
 * pools and zeroes the ids.
 */
package com.selrelor.tv.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.selrelor.tv.R;

public class PickSoundUtils {

    private SoundPool clicksound;
    private SoundPool nopopcronsound;

    Context mContext;
    private int clickres;
    private int nopopcronres;

    public PickSoundUtils(Context mContext) {
        super();
        // Errors are only printed. Any clip whose load did not return keeps id 0, so its play
        // method does nothing.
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
        // No max stream count is set, so each pool keeps the SoundPool.Builder default of one
        // stream.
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
        // Needs both pools, so it throws after clearSound has nulled them. Loading is
        // asynchronous, so a play call right after may find the clip not ready yet.
        clickres = clicksound.load(mContext, R.raw.audio_pick, 1);
        nopopcronres = nopopcronsound.load(mContext, R.raw.audio_pick_empty, 1);
    }


    /**
     * 播放click所需的声音
     */
    public void clickSound() {
        if (clickres != 0) {
            // Full left and right volume, priority 0, no loop, normal rate.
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
     * The pools are release()d here, so their native resources are freed at once.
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
        System.gc();
    }
}

/*
 * Plays three short start-up sound effects, each loaded into its own SoundPool. The constructor
 * picks the pool factory by API level, and both factories then call chargeSoundPool to load one
 * raw resource per pool. Each begin method plays its clip only while a nonzero sound ID is stored.
 * clearSound zeroes the IDs and releases the pools, so later play calls do nothing.
 */
package com.selrelor.tv.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.selrelor.tv.R;

public class VideoPlayInitSoundUtils {
    private SoundPool begin0sound;
    private SoundPool begin1sound;
    private SoundPool begin2sound;
    private int resbegin0;
    private int resbegin1;
    private int resbegin2;
    Context mContext;

    /**
     * Any exception during setup is caught and printed, so a failed setup leaves the unloaded IDs
     * at zero and their play methods become no-ops.
     */
    public VideoPlayInitSoundUtils(Context context) {
        try {
            mContext = context;
            createSoundPool();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings("deprecation")
    private void createSoundPool() {
        // Lollipop (API 21) and later use SoundPool.Builder with audio attributes. Older versions
        // fall back to the deprecated constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            createNewSoundPool();
        } else {
            createOldSoundPool();
        }
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected void createNewSoundPool() {
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        begin0sound = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
        begin1sound = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
        begin2sound = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();

        chargeSoundPool();
    }

    @SuppressWarnings("deprecation")
    protected void createOldSoundPool() {
        // The first argument caps the simultaneous streams per pool (15, 15 and 10). The last
        // argument is the sample-rate converter quality, left at 0.
        begin0sound = new SoundPool(15, AudioManager.MODE_IN_COMMUNICATION, 0);
        begin1sound = new SoundPool(15, AudioManager.MODE_IN_COMMUNICATION, 0);
        begin2sound = new SoundPool(10, AudioManager.MODE_IN_COMMUNICATION, 0);
        chargeSoundPool();
    }

    /**
     * The pools must already exist. After clearSound they are null, so calling this again throws.
     * Each load returns the sound ID that the matching play method passes back to its pool.
     */
    public void chargeSoundPool() {
        resbegin0 = begin0sound.load(mContext, R.raw.audio_begin_0, 1);
        resbegin1 = begin1sound.load(mContext, R.raw.audio_begin_1, 1);
        resbegin2 = begin2sound.load(mContext, R.raw.audio_begin_2, 1);
    }

    public void begin0Sound() {

        // A zero ID means the clip was never loaded or has been cleared. Play arguments: volume 1
        // on left and right, priority 0, loop 0 (play once), rate 1 (normal speed).
        if (resbegin0 != 0) {
            begin0sound.play(resbegin0, 1, 1, 0, 0, 1);
        }
    }

    public void begin1Sound() {

        if (resbegin1 != 0) {
            begin1sound.play(resbegin1, 1, 1, 0, 0, 1);
        }
    }

    public void begin2Sound() {

        if (resbegin2 != 0) {
            begin2sound.play(resbegin2, 1, 1, 0, 0, 1);
        }
    }

    public void clearSound() {

        // The IDs are reset before the pools are released, so any begin call made afterwards stops
        // at its zero check instead of touching a null pool.
        resbegin0 = 0;
        resbegin1 = 0;
        resbegin2 = 0;

        if (begin0sound != null) {
            begin0sound.release();
            begin0sound = null;
        }

        if (begin1sound != null) {
            begin1sound.release();
            begin1sound = null;
        }

        if (begin2sound != null) {
            begin2sound.release();
            begin2sound = null;
        }
        System.gc();
    }
}

/*
 * Holds SoundPools for short UI sounds, chosen by the constructor. The one-argument constructor
 * creates and loads the menu click and menu head pools; the two-argument one creates and loads
 * only the love pool. Each play method checks its load id first, so a call whose pool this
 * instance never built does nothing: menuSound on a love instance sees resmenu 0. clearSound
 * releases whichever pools exist.
 */
package com.selrelor.tv.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.selrelor.tv.R;

public class SoundUtils {

    private SoundPool menusound;
    private SoundPool menuheadsound, loveSound;

    Context mContext;
    private int resmenu;
    private int resmenuhead, resLove;

    public SoundUtils(Context mContext) {
        super();
        // Creation errors are only printed, and the ids of clips that never loaded stay 0.
        try {
            this.mContext = mContext;
            createSoundPool();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only loveSound can make a sound on an instance built this way, because the menu ids stay 0.
     */
    public SoundUtils(Context mContext, int type) {
        super();
        try {
            this.mContext = mContext;
            createLovewSoundPool();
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

    /**
     * 我爱你用
     */
    private void createLovewSoundPool() {
        if (Build.VERSION.SDK_INT >= 21) {
            createLoveNewSoundPool();
        } else {
            createLoveOldSoundPool();
        }
    }

    // 创建soundPool对象
    @TargetApi(21)
    protected void createNewSoundPool() {

        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        // No max stream count is set, so each builder pool uses the default of one stream, unlike
        // the legacy pools of 15.
        menusound = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
        menuheadsound = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
        chargeSoundPool();
    }

    /**
     * 我爱你用
     */
    @TargetApi(21)
    protected void createLoveNewSoundPool() {
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        loveSound = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
        chargeLoveSoundPool();
    }

    protected void createOldSoundPool() {
        // 参数1：max streams
        // 参数2：流类型  STREAM_MUSIC
        // 参数3：sound_quality  0没实际用处
        menusound = new SoundPool(15, AudioManager.STREAM_MUSIC, 0);
        menuheadsound = new SoundPool(15, AudioManager.STREAM_MUSIC, 0);
        chargeSoundPool();
    }

    /**
     * 我爱你用
     */
    protected void createLoveOldSoundPool() {
        loveSound = new SoundPool(15, AudioManager.STREAM_MUSIC, 0);
        chargeLoveSoundPool();
    }


    /**
     * 加载音频到soundpool
     */
    public void chargeSoundPool() {

        // Needs the menu pools, so it throws if called on a love-only instance or after
        // clearSound. load returns before decoding finishes, so an early play may be silent.
        resmenu = menusound.load(mContext, R.raw.menu_click, 1);
        resmenuhead = menuheadsound.load(mContext, R.raw.menuhead, 1);
    }

    /**
     * 我爱你用
     */
    public void chargeLoveSoundPool() {
        resLove = loveSound.load(mContext, R.raw.i_love_you, 1);
    }

    /**
     * 播放菜单点击声音
     */
    public void menuSound() {
        if (resmenu != 0) {
            // Full volume on both channels, priority 0, no loop, normal rate.
            menusound.play(resmenu, 1, 1, 0, 0, 1);
        }
    }

    /**
     * 播放菜单头部声音
     */
    public void menuHeadSound() {
        if (resmenuhead != 0) {
            menuheadsound.play(resmenuhead, 1, 1, 0, 0, 1);
        }
    }

    /**
     * The ids are zeroed before the pools are released, so later play calls skip the nulled pools.
     * System.gc only requests a collection.
     */
    public void clearSound() {
        resmenu = 0;
        resmenuhead = 0;
        resLove = 0;
        if (menusound != null) {
            menusound.release();
            menusound = null;
        }
        if (menuheadsound != null) {
            menuheadsound.release();
            menuheadsound = null;
        }

        if (loveSound != null) {
            loveSound.release();
            loveSound = null;
        }
        System.gc();
    }

    /**
     * 我爱你用
     */
    public void loveSound() {
        if (resLove != 0) {
            if (loveSound == null) {
                return;
            }
            loveSound.play(resLove, 1, 1, 0, 0, 1);
        }
    }
}

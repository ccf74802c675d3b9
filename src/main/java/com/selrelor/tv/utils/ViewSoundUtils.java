/*
 * Plays short game-style sound effects from raw resources, one SoundPool per effect. The
 * constructor picks how to build the pools by API level. Both paths then call chargeSoundPool,
 * which loads each resource and keeps the returned sound ID. Each Sound* method plays its pool's
 * ID only while that ID is nonzero. clearSound zeroes every ID before releasing and nulling its
 * pool, so later play calls do nothing instead of touching a released pool; each ID is only
 * meaningful for the pool that produced it.
 */
package com.selrelor.tv.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.selrelor.tv.R;

public class ViewSoundUtils {

    /**
     * Passed to every load call in chargeSoundPool; it must still be usable when those calls run.
     */
    Context mContext;

    /**
     * One pool per effect; chargeSoundPool loads exactly one sound into each pool.
     */
    private SoundPool sound_audio_level_up;
    private SoundPool sound_audio_collect_coin;
    private SoundPool sound_audio_task1;
    private SoundPool sound_audio_task2;
    private SoundPool sound_audio_task3;
    private SoundPool sound_audio_level_up_alt;
    private SoundPool sound_audio_whoosh1;
    private SoundPool sound_audio_whoosh2;
    private SoundPool sound_audio_whoosh3;
    /**
     * Sound IDs returned by load on the matching pool. A value of 0 means the sound was never
     * loaded or has been cleared, and the play methods skip it.
     */
    private int res_audio_level_up;
    private int res_audio_collect_coin;
    private int res_audio_task1;
    private int res_audio_task2;
    private int res_audio_task3;
    private int res_audio_level_up_alt;
    private int res_audio_whoosh1;
    private int res_audio_whoosh2;
    private int res_audio_whoosh3;

    public ViewSoundUtils(Context context) {
        // Any exception during setup is printed and swallowed, so construction always returns.
        // Pools and IDs not reached keep their null and 0 defaults, and the play methods then skip
        // those effects.
        try {
            mContext = context;

            //初始化音效控件
            createSoundPool();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //初始化  音效控件
    private void createSoundPool() {
        // Level 21 is the first with SoundPool.Builder and AudioAttributes; older devices use the
        // deprecated constructor instead.
        if (Build.VERSION.SDK_INT >= 21) {
            createNewSoundPool();
        } else {
            createOldSoundPool();
        }
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected void createNewSoundPool() {
        // All nine pools share one attribute set, game usage with sonification content, so they
        // route audio the same way.
        AudioAttributes audioAttrib = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();

        // There is no setMaxStreams call, so each pool keeps the builder's default stream limit,
        // unlike the 20 streams given on the older path.
        sound_audio_level_up = new SoundPool.Builder()
                .setAudioAttributes(audioAttrib)
                .build();
        sound_audio_collect_coin = new SoundPool.Builder()
                .setAudioAttributes(audioAttrib)
                .build();
        sound_audio_task1 = new SoundPool.Builder()
                .setAudioAttributes(audioAttrib)
                .build();
        sound_audio_task2 = new SoundPool.Builder()
                .setAudioAttributes(audioAttrib)
                .build();
        sound_audio_task3 = new SoundPool.Builder()
                .setAudioAttributes(audioAttrib)
                .build();
        sound_audio_level_up_alt = new SoundPool.Builder()
                .setAudioAttributes(audioAttrib)
                .build();
        sound_audio_whoosh1 = new SoundPool.Builder()
                .setAudioAttributes(audioAttrib)
                .build();
        sound_audio_whoosh2 = new SoundPool.Builder()
                .setAudioAttributes(audioAttrib)
                .build();
        sound_audio_whoosh3 = new SoundPool.Builder()
                .setAudioAttributes(audioAttrib)
                .build();

        // Loading has to come after creation, because chargeSoundPool dereferences every pool
        // field.
        chargeSoundPool();
    }


    // API 21 以下创建音效池
    protected void createOldSoundPool() {
        // Each pool gets 20 streams on the music stream; the last argument is the sample-rate
        // quality, where 0 is the documented default.
        sound_audio_level_up = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
        sound_audio_collect_coin = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
        sound_audio_task1 = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
        sound_audio_task2 = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
        sound_audio_task3 = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
        sound_audio_level_up_alt = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
        sound_audio_whoosh1 = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
        sound_audio_whoosh2 = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
        sound_audio_whoosh3 = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
        chargeSoundPool();
    }


    /**
     * Public, but all nine pools must already exist, so call it only after creation and before
     * clearSound. Calling it again loads each resource once more into the same pool and overwrites
     * the stored ID. load returns at once and decoding finishes in the background, so a play right
     * after construction may be silent.
     */
    public void chargeSoundPool() {
        //// 装入sound_audio文件 加载资源的 编号
        res_audio_level_up = sound_audio_level_up.load(mContext, R.raw.audio_level_up, 1);
        res_audio_collect_coin = sound_audio_collect_coin.load(mContext, R.raw.audio_collect_coin_1, 1);
        // The three task effects load the same raw file into three separate pools, giving
        // independent copies with their own IDs. The three whoosh effects do the same.
        res_audio_task1 = sound_audio_task1.load(mContext, R.raw.audio_task, 1);
        res_audio_task2 = sound_audio_task2.load(mContext, R.raw.audio_task, 1);
        res_audio_task3 = sound_audio_task3.load(mContext, R.raw.audio_task, 1);
        res_audio_level_up_alt = sound_audio_level_up_alt.load(mContext, R.raw.audio_level_up_alt, 1);
        res_audio_whoosh1 = sound_audio_whoosh1.load(mContext, R.raw.audio_whoosh, 1);
        res_audio_whoosh2 = sound_audio_whoosh2.load(mContext, R.raw.audio_whoosh, 1);
        res_audio_whoosh3 = sound_audio_whoosh3.load(mContext, R.raw.audio_whoosh, 1);
    }

    //每个自定义行为
    public void SoundAudioLevelUp() {

        //加载资源  编号       左声道音量 右声道音量 优先级 是否循环播放 播放速度
        if (res_audio_level_up != 0) {
            // Because clearSound resets the ID before it nulls the pool, this nonzero check turns
            // the call into a no-op after clearing.
            sound_audio_level_up.play(res_audio_level_up, 1, 1, 0, 0, 1);
        }
    }

    /**
     * Same pattern as SoundAudioLevelUp: play once at full volume, only while the ID is nonzero.
     */
    public void SoundAudioCollectCoin() {
        if (res_audio_collect_coin != 0) {
            sound_audio_collect_coin.play(res_audio_collect_coin, 1, 1, 0, 0, 1);
        }
    }

    public void SoundAudioTask1() {
        if (res_audio_task1 != 0) {
            sound_audio_task1.play(res_audio_task1, 1, 1, 0, 0, 1);
        }
    }

    public void SoundAudioTask2() {
        if (res_audio_task2 != 0) {
            sound_audio_task2.play(res_audio_task2, 1, 1, 0, 0, 1);
        }
    }

    public void SoundAudioTask3() {
        if (res_audio_task3 != 0) {
            sound_audio_task3.play(res_audio_task3, 1, 1, 0, 0, 1);
        }
    }

    public void SoundAudioLevelUpAlt() {
        if (res_audio_level_up_alt != 0) {
            sound_audio_level_up_alt.play(res_audio_level_up_alt, 1, 1, 0, 0, 1);
        }
    }

    public void SoundAudioWhoosh1() {
        if (res_audio_whoosh1 != 0) {
            sound_audio_whoosh1.play(res_audio_whoosh1, 1, 1, 0, 0, 1);
        }
    }

    public void SoundAudioWhoosh2() {
        if (res_audio_whoosh2 != 0) {
            sound_audio_whoosh2.play(res_audio_whoosh2, 1, 1, 0, 0, 1);
        }
    }

    public void SoundAudioWhoosh3() {
        if (res_audio_whoosh3 != 0) {
            sound_audio_whoosh3.play(res_audio_whoosh3, 1, 1, 0, 0, 1);
        }
    }

    /**
     * 释放
     */
    public void clearSound() {
        // Each effect is torn down the same way: first zero the ID so the play methods stop using
        // it, then release and null the pool. The null check lets clearSound run more than once.
        res_audio_level_up = 0;
        if (sound_audio_level_up != null) {
            sound_audio_level_up.release();
            sound_audio_level_up = null;
        }
        // System.gc only requests a collection; the release calls are what free the pools' native
        // resources.
        System.gc();

        res_audio_collect_coin = 0;
        if (sound_audio_collect_coin != null) {
            sound_audio_collect_coin.release();
            sound_audio_collect_coin = null;
        }
        System.gc();
        res_audio_task1 = 0;
        if (sound_audio_task1 != null) {
            sound_audio_task1.release();
            sound_audio_task1 = null;
        }
        System.gc();
        res_audio_task2 = 0;
        if (sound_audio_task2 != null) {
            sound_audio_task2.release();
            sound_audio_task2 = null;
        }
        System.gc();
        res_audio_task3 = 0;
        if (sound_audio_task3 != null) {
            sound_audio_task3.release();
            sound_audio_task3 = null;
        }
        System.gc();
        res_audio_level_up_alt = 0;
        if (sound_audio_level_up_alt != null) {
            sound_audio_level_up_alt.release();
            sound_audio_level_up_alt = null;
        }
        System.gc();
        res_audio_whoosh1 = 0;
        if (sound_audio_whoosh1 != null) {
            sound_audio_whoosh1.release();
            sound_audio_whoosh1 = null;
        }
        System.gc();
        res_audio_whoosh2 = 0;
        if (sound_audio_whoosh2 != null) {
            sound_audio_whoosh2.release();
            sound_audio_whoosh2 = null;
        }
        System.gc();
        res_audio_whoosh3 = 0;
        if (sound_audio_whoosh3 != null) {
            sound_audio_whoosh3.release();
            sound_audio_whoosh3 = null;
        }
        // After this, all pools are null, so chargeSoundPool would fail on them; playing again
        // needs the pools recreated first.
        System.gc();
    }


}

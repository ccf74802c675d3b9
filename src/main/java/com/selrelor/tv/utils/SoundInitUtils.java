package com.selrelor.tv.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

/**
 * Plays one short sound, given as a raw resource. The sound loads in the background; a playSound
 * before it has loaded plays it as soon as it is ready.
 */
public class SoundInitUtils {

    private SoundPool soundPool;
    private int soundId;
    private boolean loaded;
    private boolean playWhenLoaded;

    public SoundInitUtils(Context context, int rawRes) {
        try {
            createSoundPool();
            soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool pool, int sampleId, int status) {
                    loaded = status == 0;
                    if (loaded && playWhenLoaded) {
                        playWhenLoaded = false;
                        playSound();
                    }
                }
            });
            soundId = soundPool.load(context, rawRes, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings("deprecation")
    private void createSoundPool() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            createNewSoundPool();
        } else {
            soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void createNewSoundPool() {
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        soundPool = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
    }

    public void playSound() {
        if (soundPool == null || soundId == 0) {
            return;
        }
        if (loaded) {
            soundPool.play(soundId, 1, 1, 0, 0, 1);
        } else {
            playWhenLoaded = true;
        }
    }

    /**
     * Frees the pool; later calls play nothing.
     */
    public void clearSound() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        soundId = 0;
    }
}

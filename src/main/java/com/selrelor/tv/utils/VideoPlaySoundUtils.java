/*
 * Plays the in-video interface sound effects, such as option clicks, feeling changes, props,
 * achievements, menus, attributes, chapter end, lock and unlock, combo, progress, speed cards and
 * popcorn. Every effect has a dedicated SoundPool and, for the loaded ones, an int sound ID. The
 * constructor creates the pools with the builder or the legacy constructor depending on API level,
 * then chargeSoundPool loads each resource and stores the returned ID. Each play method checks its
 * ID before playing. clearSound resets the IDs and releases every pool, after which all play calls
 * are no-ops.
 */
package com.selrelor.tv.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.selrelor.tv.R;

public class VideoPlaySoundUtils {
    /**
     * Each pool holds a single effect, so every effect has its own stream limit and one sound
     * cannot take streams from another.
     */
    private SoundPool optionclicksound;
    private SoundPool goodfeelupsound;
    private SoundPool goodfeeldownsound;
    private SoundPool getpropsound;
    private SoundPool getachievementsound;
    private SoundPool menusound;
    private SoundPool menuheadsound;
    private SoundPool attributeaddsound;
    private SoundPool attributedownsound;
    private SoundPool chapterendsound;
    private SoundPool loveSound;
    private SoundPool lockSound;
    private SoundPool unlockSound;
    private SoundPool ProgressSound;
    private SoundPool likeSound;
    private SoundPool comboSound;
    private SoundPool usespeedcardSound;
    private SoundPool getspeedcardSound;
    private SoundPool getpopcornSound;
    /**
     * These sound IDs stay zero until load returns, and are set back to zero by clearSound. The
     * play methods use zero to mean "do not play".
     */
    private int resoptionclick;
    private int resgoodfeelup;
    private int resgoodfeeldown;
    private int resgetprop;
    private int resgetachievement;
    private int resmenu;
    private int resattributeadd;
    private int resattributedown;
    private int reschapterend;
    private int reslock;
    private int resunlock;
    private int resCombo;
    private int resProgress;
    private int resusespeedcard;
    private int resgetspeedcard;
    private int resgetpopcorn;
    Context mContext;

    /**
     * Setup errors are caught and printed rather than thrown. A pool that was never loaded keeps
     * ID 0, so its play method simply returns.
     */
    public VideoPlaySoundUtils(Context context) {
        try {
            mContext = context;
            createSoundPool();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings("deprecation")
    private void createSoundPool() {
        // API 21 and later take the builder path with AudioAttributes. Earlier versions use the
        // deprecated stream-type constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            createNewSoundPool();
        } else {
            createOldSoundPool();
        }
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected void createNewSoundPool() {
        // One attributes object is shared by every builder below. It marks playback as game usage
        // with sonification content, meaning short interface sounds rather than music or speech.
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        // setMaxStreams is not called on any of these builders, so each pool keeps the builder's
        // default stream limit.
        optionclicksound = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
        goodfeelupsound = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
        goodfeeldownsound = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
        getpropsound = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
        getachievementsound = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
        menusound = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
        menuheadsound = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
        attributeaddsound = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
        attributedownsound = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
        chapterendsound = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
        lockSound = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
        unlockSound = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
        likeSound = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
        comboSound = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
        ProgressSound = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
        usespeedcardSound = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
        getspeedcardSound = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
        getpopcornSound = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
        // Loading starts only after every pool has been assigned, because chargeSoundPool
        // dereferences the pools it loads into.
        chargeSoundPool();
    }

    @SuppressWarnings("deprecation")
    protected void createOldSoundPool() {
        // The first argument is the maximum number of simultaneous streams. For example, up to 15
        // overlapping option clicks can play here, but only 10 for goodfeelup and 12 for
        // goodfeeldown. The final 0 is the converter quality.
        optionclicksound = new SoundPool(15, AudioManager.MODE_IN_COMMUNICATION, 0);
        goodfeelupsound = new SoundPool(10, AudioManager.MODE_IN_COMMUNICATION, 0);
        goodfeeldownsound = new SoundPool(12, AudioManager.MODE_IN_COMMUNICATION, 0);
        getpropsound = new SoundPool(15, AudioManager.MODE_IN_COMMUNICATION, 0);
        getachievementsound = new SoundPool(15, AudioManager.MODE_IN_COMMUNICATION, 0);
        menusound = new SoundPool(15, AudioManager.MODE_IN_COMMUNICATION, 0);
        menuheadsound = new SoundPool(15, AudioManager.MODE_IN_COMMUNICATION, 0);
        attributeaddsound = new SoundPool(15, AudioManager.MODE_IN_COMMUNICATION, 0);
        attributedownsound = new SoundPool(15, AudioManager.MODE_IN_COMMUNICATION, 0);
        chapterendsound = new SoundPool(15, AudioManager.MODE_IN_COMMUNICATION, 0);
        lockSound = new SoundPool(15, AudioManager.MODE_IN_COMMUNICATION, 0);
        unlockSound = new SoundPool(15, AudioManager.MODE_IN_COMMUNICATION, 0);
        likeSound = new SoundPool(15, AudioManager.MODE_IN_COMMUNICATION, 0);
        comboSound = new SoundPool(15, AudioManager.MODE_IN_COMMUNICATION, 0);
        ProgressSound = new SoundPool(15, AudioManager.MODE_IN_COMMUNICATION, 0);
        usespeedcardSound = new SoundPool(15, AudioManager.MODE_IN_COMMUNICATION, 0);
        getspeedcardSound = new SoundPool(15, AudioManager.MODE_IN_COMMUNICATION, 0);
        getpopcornSound = new SoundPool(15, AudioManager.MODE_IN_COMMUNICATION, 0);
        chargeSoundPool();
    }

    /**
     * The pools must exist before this runs. Once clearSound has nulled them, this throws. Each
     * load passes priority 1 and stores the returned ID in the field that the matching play method
     * checks.
     */
    public void chargeSoundPool() {
        resoptionclick = optionclicksound.load(mContext, R.raw.option_click, 1);
        resgoodfeelup = goodfeelupsound.load(mContext, R.raw.goodfeelup, 1);
        resgoodfeeldown = goodfeeldownsound.load(mContext, R.raw.goodfeeldown, 1);
        resgetprop = getpropsound.load(mContext, R.raw.getprop, 1);
        resgetachievement = getachievementsound.load(mContext, R.raw.getachievement, 1);
        resmenu = menusound.load(mContext, R.raw.menu_click, 1);
        resattributeadd = attributeaddsound.load(mContext, R.raw.attributeadd, 1);
        resattributedown = attributedownsound.load(mContext, R.raw.attributedown, 1);
        // The chapter-end ID is backed by the audio_achievment_reveal resource, not by a resource
        // named after chapters.
        reschapterend = chapterendsound.load(mContext, R.raw.audio_achievment_reveal, 1);
        reslock = lockSound.load(mContext, R.raw.audio_end_popup_locked, 1);
        resunlock = unlockSound.load(mContext, R.raw.audio_end_popup_unlock, 1);
        resCombo = comboSound.load(mContext, R.raw.audio_combo, 1);
        // The key-progress clip goes into ProgressSound, and playGRessSound plays it.
        resProgress = ProgressSound.load(mContext, R.raw.audio_key_progress, 1);
        resusespeedcard = usespeedcardSound.load(mContext, R.raw.audio_use_speed_card, 1);
        resgetspeedcard = getspeedcardSound.load(mContext, R.raw.audio_get_speed_card, 1);
        resgetpopcorn = getpopcornSound.load(mContext, R.raw.audio_get_popcorn, 1);

    }

    /**
     * Play arguments: full volume on both channels (1, 1), priority 0, no looping (0), and normal
     * playback rate (1). Every play method below uses the same values.
     */
    public void optionClickSound() {

        if (resoptionclick != 0) {
            optionclicksound.play(resoptionclick, 1, 1, 0, 0, 1);
        }
    }

    /**
     * The same guard-then-play pattern applies: a zero ID means no sound is loaded, so nothing is
     * played.
     */
    public void goodfeelupSound() {

        if (resgoodfeelup != 0) {
            goodfeelupsound.play(resgoodfeelup, 1, 1, 0, 0, 1);
        }
    }

    public void goodfeeldownSound() {

        if (resgoodfeeldown != 0) {
            goodfeeldownsound.play(resgoodfeeldown, 1, 1, 0, 0, 1);
        }
    }

    public void getpropSound() {

        if (resgetprop != 0) {
            getpropsound.play(resgetprop, 1, 1, 0, 0, 1);
        }
    }

    public void getachievementSound() {

        if (resgetachievement != 0) {
            getachievementsound.play(resgetachievement, 1, 1, 0, 0, 1);
        }
    }

    public void menuSound() {
        if (resmenu != 0) {
            menusound.play(resmenu, 1, 1, 0, 0, 1);
        }
    }

    public void attributeaddSound() {
        if (resattributeadd != 0) {
            attributeaddsound.play(resattributeadd, 1, 1, 0, 0, 1);
        }
    }

    public void attributedownSound() {
        if (resattributedown != 0) {
            attributedownsound.play(resattributedown, 1, 1, 0, 0, 1);
        }
    }

    /**
     * This plays the reveal resource loaded into reschapterend, through chapterendsound.
     */
    public void Chapterendsound() {
        if (reschapterend != 0) {
            chapterendsound.play(reschapterend, 1, 1, 0, 0, 1);
        }
    }

    /**
     * This plays audio_end_popup_locked. unlocksound below plays the matching unlock clip.
     */
    public void locksound() {
        if (reslock != 0) {
            lockSound.play(reslock, 1, 1, 0, 0, 1);
        }
    }

    public void unlocksound() {
        if (resunlock != 0) {
            unlockSound.play(resunlock, 1, 1, 0, 0, 1);
        }
    }

    public void playComboSound() {
        if (resCombo != 0) {
            comboSound.play(resCombo, 1, 1, 0, 0, 1);
        }
    }

    /**
     * This plays the key-progress effect from ProgressSound, guarded by resProgress.
     */
    public void playGRessSound() {
        if (resProgress != 0) {
            ProgressSound.play(resProgress, 1, 1, 0, 0, 1);
        }
    }

    /**
     * This plays audio_use_speed_card. The next method plays the get-speed-card clip from a
     * separate pool.
     */
    public void playUserSpeedCardSound() {
        if (resusespeedcard != 0) {
            usespeedcardSound.play(resusespeedcard, 1, 1, 0, 0, 1);
        }
    }

    public void playGetSpeedCardSound() {
        if (resgetspeedcard != 0) {
            getspeedcardSound.play(resgetspeedcard, 1, 1, 0, 0, 1);
        }
    }

    /**
     * This plays the popcorn pickup clip. Like the others, it returns silently after clearSound.
     */
    public void playGetPopcornSound() {
        if (resgetpopcorn != 0) {
            getpopcornSound.play(resgetpopcorn, 1, 1, 0, 0, 1);
        }
    }

    /**
     * All sixteen IDs are zeroed first, so any play call racing with or following this method sees
     * 0 and never reaches a pool that has been released or nulled.
     */
    public void clearSound() {
        resoptionclick = 0;
        resgoodfeelup = 0;
        resgoodfeeldown = 0;
        resgetprop = 0;
        resgetachievement = 0;
        resmenu = 0;
        resattributeadd = 0;
        resattributedown = 0;
        reschapterend = 0;
        reslock = 0;
        resunlock = 0;
        resCombo = 0;
        resProgress = 0;
        resusespeedcard = 0;
        resgetspeedcard = 0;
        resgetpopcorn = 0;
        // Each pool is released to free its native audio resources, then nulled. The null check
        // makes a second clearSound call skip every release.
        if (optionclicksound != null) {
            optionclicksound.release();
            optionclicksound = null;
        }
        if (goodfeelupsound != null) {
            goodfeelupsound.release();
            goodfeelupsound = null;
        }
        if (goodfeeldownsound != null) {
            goodfeeldownsound.release();
            goodfeeldownsound = null;
        }
        if (getpropsound != null) {
            getpropsound.release();
            getpropsound = null;
        }
        if (getachievementsound != null) {
            getachievementsound.release();
            getachievementsound = null;
        }
        if (menusound != null) {
            menusound.release();
            menusound = null;
        }
        if (menuheadsound != null) {
            menuheadsound.release();
            menuheadsound = null;
        }
        if (ProgressSound != null) {
            ProgressSound.release();
            ProgressSound = null;
        }
        if (attributeaddsound != null) {
            attributeaddsound.release();
            attributeaddsound = null;
        }
        if (attributedownsound != null) {
            attributedownsound.release();
            attributedownsound = null;
        }
        if (chapterendsound != null) {
            chapterendsound.release();
            chapterendsound = null;
        }
        if (loveSound != null) {
            loveSound.release();
            loveSound = null;
        }
        if (lockSound != null) {
            lockSound.release();
            lockSound = null;
        }
        if (unlockSound != null) {
            unlockSound.release();
            unlockSound = null;
        }
        if (likeSound != null) {
            likeSound.release();
            likeSound = null;
        }
        if (comboSound != null) {
            comboSound.release();
            comboSound = null;
        }
        if (usespeedcardSound != null) {
            usespeedcardSound.release();
            usespeedcardSound = null;
        }
        if (getspeedcardSound != null) {
            getspeedcardSound.release();
            getspeedcardSound = null;
        }
        if (getpopcornSound != null) {
            getpopcornSound.release();
            getpopcornSound = null;
        }
        // This asks the JVM to collect the released pools. The request is only a hint, and
        // collection is not guaranteed to run.
        System.gc();
    }
}

package com.selrelor.tv.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.selrelor.cameraphotolibrary.Outer.CPLInit;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.handle.CustomUmengMessageHandler;
import com.selrelor.tv.handle.CustomUmengNotificationClickHandler;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The application. At start it gives the creation module its files and cache folders and
 * registers the push handlers; it keeps the open activities so that AppExit can close them all.
 */
public class AppContext extends Application {

    /** The application context, for code that has no context of its own. */
    public static Context mContext;

    /**
     * Null until onCreate runs, so getInstance returns null before then.
     */
    private static AppContext instance;

    /**
     * Holds each activity from its creation to its destruction. All lifecycle callbacks arrive on
     * the main thread.
     */
    private final List<Activity> activities = new ArrayList<Activity>();

    public static AppContext getInstance() {
        return instance;
    }

    public Context getAppContext() {
        return mContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the calls below, so code they reach can already use getInstance and mContext.
        instance = this;
        // The application context, not an activity, so keeping it in a static field keeps no
        // activity alive.
        mContext = getApplicationContext();

        // CPLInvoke opens no page of the creation module until both folders are set.
        CPLInit.setAppFilesPath(this, getFilesDir().getAbsolutePath());
        CPLInit.setAppCachePath(this, getCacheDir().getAbsolutePath());

        initPush();

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * Incoming pushes update the message badges; a tapped push opens the matching message list.
     */
    private void initPush() {
        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.setMessageHandler(new CustomUmengMessageHandler());
        mPushAgent.setNotificationClickHandler(new CustomUmengNotificationClickHandler(this));
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // A plain post, not sticky: a subscriber registered later misses it. MainActivity
                // also sets the alias in its own initData.
                BaseBusEvent<String> event = new BaseBusEvent<String>(BusEventCode.CODE_UM_REGISTER_SUCCESS);
                event.setData(deviceToken);
                EventBus.getDefault().post(event);
            }

            @Override
            public void onFailure(String s, String s1) {
            }
        });
    }

    /**
     * Closes every open activity of the app.
     */
    public void AppExit() {
        // Loops over a copy so that removals from onActivityDestroyed cannot disturb the
        // iteration.
        for (Activity activity : new ArrayList<Activity>(activities)) {
            // Activities already finishing are skipped.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}

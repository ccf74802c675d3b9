// Stand-in for the Umeng Push SDK: registration reports a device token from a system property; the handlers and aliases are kept here.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * No push service is contacted. register answers onSuccess on the main thread with the device
 * token in selrelor.umeng.token. The message and click handlers are held so that an arriving or
 * tapped push can be handed to them (getMessageHandler().handleMessage(...)).
 */
public class PushAgent {
    private static PushAgent instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> aliases = new HashMap<>();
    private UmengMessageHandler messageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler();

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /**
     * onFailure is never called here, while the Umeng SDK reports a failed registration there.
     */
    public void register(final IUmengRegisterCallback callback) {
        final String deviceToken = System.getProperty("selrelor.umeng.token", "umeng-device-token-10001");
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(deviceToken);
            }
        });
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    /** Ties the device to alias under the alias type. */
    public void addAlias(String alias, String aliasType, UTrack.ICallBack callback) {
        synchronized (aliases) {
            aliases.put(aliasType, alias);
        }
        answer(callback, true, "alias added");
    }

    /** Unties alias; fails when the device is not tied to that alias under the type. */
    public void deleteAlias(String alias, String aliasType, UTrack.ICallBack callback) {
        boolean removed;
        synchronized (aliases) {
            removed = alias != null && alias.equals(aliases.get(aliasType));
            if (removed) {
                aliases.remove(aliasType);
            }
        }
        answer(callback, removed, removed ? "alias deleted" : "alias not found");
    }

    private void answer(final UTrack.ICallBack callback, final boolean success, final String message) {
        if (callback == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onMessage(success, message);
            }
        });
    }
}

package com.selrelor.cameraphotolibrary.Inner.base;

import android.os.Bundle;

import com.selrelor.cameraphotolibrary.Inner.constant.CPLMessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Page that receives CPLMessageEvent posts from the other pages while it exists, so pages behind
 * the current one can close themselves or refresh.
 */
public abstract class CPLEventBusActivity extends CPLBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registered before super.onCreate, so events posted while initData and initActions run
        // already reach this page.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Unregistered in onDestroy rather than onStop, so pages in the back stack keep receiving
        // messages.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CPLMessageEvent event) {
    }
}

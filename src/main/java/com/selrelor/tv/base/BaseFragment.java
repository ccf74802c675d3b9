package com.selrelor.tv.base;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Base of the user-centre fragments. Each subclass inflates its own view in onCreateView and calls
 * initView, initData and setListener there; immersionInit runs once the host activity is created,
 * for the subclass to set up the status bar.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs each time the host activity is created, after the fragment's view exists.
        super.onActivityCreated(savedInstanceState);
        immersionInit();
    }

    /**
     * Subclasses set up the status bar here.
     */
    protected abstract void immersionInit();

    public abstract void initView(View view);

    public abstract void initData();

    public abstract void setListener();

    public abstract void handleMsgFragment(Message msg);
}

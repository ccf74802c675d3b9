/*
 * Hosts four message lists as fragments in one container, with a row of text views as tabs that
 * switch between them. initData creates each fragment or recovers it by its tag, then hides them
 * all; onPostCreate shows tab 0. showTab hides the current fragment, shows the chosen one, calls
 * both fragments' visibility hooks by hand and posts that tab's load event on EventBus. Because
 * the event is posted inside showTab, each switch to a tab posts it again, not only the first.
 */
package com.selrelor.tv.business.message;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.base.BaseFiveFragment;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息中心: the comment, notification, recommendation and reward lists as tabs. Each list loads
 * when its tab is first shown, on the event that it waits for.
 */
public class MessageActivity extends BaseActivity {

    /**
     * Tab i, fragment i and TAB_EVENTS[i] are paired by index, so the three arrays must keep the
     * same length and order.
     */
    private final TextView[] mTabs = new TextView[4];
    private final BaseFiveFragment[] mFragments = new BaseFiveFragment[4];
    /** The event each tab's list loads on; the recommendation list loads on being shown. */
    private static final BusEventCode[] TAB_EVENTS = {BusEventCode.CODE_COMMENT_FRAGMENT,
            BusEventCode.CODE_RECOMMEND_FRAGMENT, null, BusEventCode.CODE_REWARD_FRAGMENT};
    /**
     * -1 means no tab is shown yet, so the first showTab call has nothing to hide.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        initView();
        initData();
        setListener();
    }

    @Override
    public void initView() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        mTabs[0] = (TextView) findViewById(R.id.tv_message_tab_comment);
        mTabs[1] = (TextView) findViewById(R.id.tv_message_tab_notification);
        mTabs[2] = (TextView) findViewById(R.id.tv_message_tab_recommend);
        mTabs[3] = (TextView) findViewById(R.id.tv_message_tab_reward);
    }

    @Override
    public void initData() {
        CommonUtils.setStatusBar(this);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            // After a restart the fragment manager has already restored the fragments, so they are
            // looked up by tag first; adding new ones each time would stack duplicates in the
            // container.
            BaseFiveFragment fragment = (BaseFiveFragment) fm.findFragmentByTag("message_tab_" + i);
            if (fragment == null) {
                fragment = newTab(i);
                ft.add(R.id.fl_message_container, fragment, "message_tab_" + i);
            }
            // Every fragment starts hidden, found or new, so showTab is the only place one becomes
            // visible.
            ft.hide(fragment);
            mFragments[i] = fragment;
        }
        // Allowing state loss lets the commit run even after the state was saved, at the cost of
        // the change being lost if the activity is restored.
        ft.commitAllowingStateLoss();
    }

    private BaseFiveFragment newTab(int position) {
        switch (position) {
            case 0:
                return CommentCenterFragment.newInstance();
            case 1:
                return NotificationCenterFragment.newInstance();
            case 2:
                return RecommendCenterFragment.newInstance();
            default:
                // Any position other than 0 to 2 gets the reward list.
                return RewardCenterFragment.newInstance();
        }
    }

    /**
     * The lists' views exist from onStart on, so the first tab is shown here.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        showTab(0);
    }

    private void showTab(int position) {
        // Tapping the tab already shown does nothing: no visibility calls and no load event.
        if (position == current) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            ft.hide(mFragments[current]);
            mTabs[current].setSelected(false);
            // Hiding a fragment does not change its lifecycle, so its visibility hooks are called
            // here by hand.
            mFragments[current].onSupportInvisible();
        }
        ft.show(mFragments[position]).commitAllowingStateLoss();
        mTabs[position].setSelected(true);
        current = position;
        mFragments[position].onSupportVisible();
        // A null entry posts nothing; otherwise the event goes out on every switch to the tab.
        if (TAB_EVENTS[position] != null) {
            EventBus.getDefault().post(new BaseBusEvent(TAB_EVENTS[position]));
        }
    }

    @Override
    public void setListener() {
        for (TextView tab : mTabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    public void handleMsg(Message msg) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_message_tab_comment:
                showTab(0);
                break;
            case R.id.tv_message_tab_notification:
                showTab(1);
                break;
            case R.id.tv_message_tab_recommend:
                showTab(2);
                break;
            case R.id.tv_message_tab_reward:
                showTab(3);
                break;
        }
    }
}

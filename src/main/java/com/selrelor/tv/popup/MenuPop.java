/*
 * Builds a full-height side menu that slides in from the right over a game screen, dimming the
 * activity behind it. initPopupWindow stores the game context, wires up the item list, the restart
 * row, the empty area and a swipe-right gesture, and shows the popup. It then loads feeling data
 * for the header view, either from the network or from a preference cache. Item taps open other
 * screens through Intents by item code. Dismissal restores the background, notifies the listener
 * and releases views through clearAll, so adapter-based calls only work between initPopupWindow
 * and dismissal.
 */
package com.selrelor.tv.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.MenuPopAdapter;
import com.selrelor.tv.bean.FeelingListBean;
import com.selrelor.tv.bean.MenuDataBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.SPUtils;
import com.selrelor.tv.utils.SoundUtils;
import com.selrelor.tv.view.AstrolabeView.AstrolabeView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MenuPop implements View.OnClickListener {

    private Activity mContext;
    private PopupWindow mPopupWindow;
    private MenuPopAdapter adapter;
    private View empty;
    private LinearLayout restart;
    /**
     * Copied from initPopupWindow so the item click handler, the header and the network callback
     * all use the same game context.
     */
    private String title, gameId, chapterId, image, sceneId;
    private boolean isDraft;
    private RecyclerView rv;
    private OnDismissListener onDismissListener;
    private OnRestartClickListener onRestartClickListener;
    private List<MenuDataBean> mDatas = new ArrayList<>();
    private AstrolabeView astrolabeView;
    /**
     * One timer per menu; it only delays the swipe-triggered dismissal.
     */
    Timer timer = new Timer();
    private SoundUtils soundUtils;
    private int achievementCount;

    public MenuPop(Activity context) {
        mContext = context;
        soundUtils = new SoundUtils(context);
    }

    public void initPopupWindow(final View parent, final String title, final String gameId, final String chapterId, final String sceneId, final String image, final boolean isDraft) {

        this.title = title;
        this.gameId = gameId;
        this.chapterId = chapterId;
        this.sceneId = sceneId;
        this.image = image;
        this.isDraft = isDraft;

        // Dims the activity to 70% opacity while the menu is open; the dismiss listener sets it
        // back to 1.
        CommonUtils.setBackgroundAlpha(mContext, 0.7f);
        CommonUtils.setStatusBar(mContext);

        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupWindow = mLayoutInflater.inflate(R.layout.pop_menu, null, false);

        mPopupWindow = new PopupWindow(popupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // Must run after the PopupWindow exists, since it writes a field on that instance.
        fitPopupWindowOverStatusBar(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);

        empty = popupWindow.findViewById(R.id.v_pop_menu_empty);
        restart = (LinearLayout) popupWindow.findViewById(R.id.ll_pop_menu_restart);
        rv = (RecyclerView) popupWindow.findViewById(R.id.rv_pop_menu);
        rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapter = new MenuPopAdapter(R.layout.item_menu_pop_list, mDatas);
        // The header holds the astrolabe view, which getHeaderView stores for later feeling
        // updates.
        adapter.setHeaderView(getHeaderView());
        adapter.setUpFetchEnable(false);
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                soundUtils.menuSound();
                // Codes 1 to 7 each open one screen; any other code only plays the click sound.
                switch (mDatas.get(position).code) {
                    case 1:
                        Intents.feelingActivity(mContext, title, gameId, image, isDraft);
                        break;

                    case 2://属性
                        // attributeActivity takes gameId before title, unlike feelingActivity and
                        // achievementActivity.
                        Intents.attributeActivity(mContext, gameId, title, image, isDraft);
                        break;

                    case 3:
                        Intents.saveActivity(mContext, gameId, chapterId, sceneId, image, isDraft);
                        break;

                    case 4:
                        Intents.loadActivity(mContext, gameId, image, isDraft);
                        break;

                    case 5:
                        Intents.storeActivity(mContext, gameId, image, isDraft);
                        break;

                    case 6:
                        Intents.bagActivity(mContext, gameId, image, isDraft);
                        break;

                    case 7:
                        Intents.achievementActivity(mContext, title, gameId, image, isDraft);
                        break;
                }
            }
        });

        empty.setOnClickListener(this);
        restart.setOnClickListener(this);

        mPopupWindow.setAnimationStyle(R.style.anim_pop_right);
        mPopupWindow.showAtLocation(parent, Gravity.RIGHT, 0, 0);

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setBackgroundAlpha(mContext, 1f);
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
                // Runs after the external listener, so that listener still runs while the adapter
                // and views exist.
                clearAll();
            }
        });

        // Sees touches before the popup's own views do, in order to detect a rightward swipe
        // across the menu.
        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            float downX, downY, moveX, moveY, x, y;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        moveX = event.getX();
                        moveY = event.getY();
                        break;

                    case MotionEvent.ACTION_UP:
                        x = moveX - downX;
                        y = moveY - downY;
                        // Counts as a swipe when x - y is positive and x is over 200. For example,
                        // a touch down at (100, 300) with its last move at (400, 350) gives x =
                        // 300 and y = 50; 300 - 50 > 0 and 300 > 200, so the menu closes.
                        // Returning true keeps the lift from reaching the list as a tap.
                        if (x - y > 0 && x > 200) {
                            // Dismissal is delayed 100 ms on the timer thread; DismissTask hands
                            // the close back to the UI thread.
                            timer.schedule(new DismissTask(), 100);
                            return true;
                        }
                        break;
                }
                return false;
            }
        });

        // Runs last, after getHeaderView has set astrolabeView, because both of its paths write to
        // that view.
        protectRequest();
    }

    private View getHeaderView() {
        View headerView = View.inflate(mContext, R.layout.header_menu_pop, null);
        astrolabeView = (AstrolabeView) headerView.findViewById(R.id.av_pop_menu_astrolabe);
        return headerView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_pop_menu_restart:
                soundUtils.menuSound();
                if (onRestartClickListener != null) {
                    onRestartClickListener.onRestartClick();
                }
                break;

            case R.id.v_pop_menu_empty:
                mPopupWindow.dismiss();
                break;
        }
    }

    public void addMenuItem(ArrayList<MenuDataBean> list) {
        // Replaces the whole list rather than appending. The adapter exists only between
        // initPopupWindow and dismissal.
        adapter.replaceData(list);
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void setOnRestartClickListener(OnRestartClickListener onRestartClickListener) {
        this.onRestartClickListener = onRestartClickListener;
    }

    public void dismiss() {
        // Only closes the window and stops sounds; the dismiss listener set in initPopupWindow
        // then restores the background and runs clearAll.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
            soundUtils.clearSound();
        }
    }

    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }

    public boolean isShow() {
        return mPopupWindow != null ? mPopupWindow.isShowing() : false;
    }

    private void fitPopupWindowOverStatusBar(boolean needFullScreen) {
        // On API 21 and up, sets PopupWindow's private mLayoutInScreen flag by reflection so the
        // full-screen popup can extend under the status bar. If the field is absent or blocked,
        // the stack trace is printed and the popup keeps its default placement.
        if (Build.VERSION.SDK_INT >= 21) {
            try {
                Field mLayoutInScreen = PopupWindow.class.getDeclaredField("mLayoutInScreen");
                mLayoutInScreen.setAccessible(true);
                mLayoutInScreen.set(mPopupWindow, needFullScreen);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    private void protectRequest() {
        // Throttles the network call: a request is sent only when more than 2000 ms have passed
        // since the stored time. For example, opening the menu 1500 ms after the last request
        // reuses the cached JSON instead, and nothing is drawn if that cache is empty.
        long time = SPUtils.getLong(mContext, SPUtils.FEELING_DATA_TIME);
        if (System.currentTimeMillis() - time > 2 * 1000) {
            requestFeeling();
            // The time is stored when the request is sent, not when it succeeds, so a failed
            // request still holds off another one for two seconds.
            SPUtils.putLong(mContext, SPUtils.FEELING_DATA_TIME, System.currentTimeMillis());
        } else {
            String data = SPUtils.getString(mContext, SPUtils.FEELING_DATA);
            if (!TextUtils.isEmpty(data)) {
                FeelingListBean feelingListBean = FeelingListBean.getBean(data);
                astrolabeView.addInfo(title, gameId, image, isDraft);
                astrolabeView.addImage(feelingListBean.data);
            }
        }
    }

    private void requestFeeling() {
        String url;
        // Drafts and published games use different endpoints; both take gameId as their only
        // parameter.
        if (isDraft) {
            url = "https://api.app.example/draft/chapter/menu/feeling";
        } else {
            url = "https://api.app.example/chapter/menu/feeling";
        }

        Gson gson = new Gson();
        // Stored user info is parsed as JSON. With no user or no token, the request is skipped and
        // the header stays empty.
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        if (databean == null || databean.getToken() == null) {
            return;
        }

        // tag(this) groups the request under this menu instance; the response is cached under a
        // fixed key with the default cache mode.
        OkGo.<String>get(url)
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client", "android")
                .headers("authorization", "Bearer " + databean.getToken())
                .params("gameId", gameId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body().toString();
                        LogUtils.d(s);
                        // The raw body is saved so protectRequest can reuse it within the throttle
                        // window.
                        SPUtils.putString(mContext, SPUtils.FEELING_DATA, s);
                        FeelingListBean feelingListBean = FeelingListBean.getBean(s);
                        // clearAll nulls astrolabeView, so a response that arrives after the menu
                        // has closed is only cached, not drawn.
                        if (astrolabeView != null) {
                            astrolabeView.addInfo(title, gameId, image, isDraft);
                            astrolabeView.addImage(feelingListBean.data);
                        }
                    }
                });
    }

    public void setAchievementCount(int achievementCount) {
        this.achievementCount = achievementCount;
        // Stores the count and redraws every item; like addMenuItem, it needs the adapter from
        // initPopupWindow.
        adapter.notifyDataSetChanged();
    }

    private void clearAll() {
        soundUtils.clearSound();
        astrolabeView = null;
        empty = null;
        restart = null;
        adapter = null;
        rv = null;
        // Drops view references and requests a garbage collection after the menu closes; the
        // PopupWindow and mDatas are kept.
        System.gc();
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public interface OnRestartClickListener {
        void onRestartClick();
    }

    /**
     * Scheduled by the swipe gesture. It runs on the timer thread, so it hands dismiss() to the
     * activity's UI thread.
     */
    class DismissTask extends TimerTask {
        @Override
        public void run() {
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            });
        }
    }
}

/*
 * Shows a full-screen popup that lists the user's save slots for one game, and handles saving,
 * loading and unlocking slots through nested confirmation popups and HTTP calls. Call
 * initPopupWindow first: it builds the views, wires the item and child click handlers, and then
 * starts requestData to fill the list. A slot click opens SavePop, LoadPop, SaveBuyPop or
 * SpeedCardNotEnoughPop, and a confirmation there calls requestSave or requestBuy. Those requests
 * update the adapter rows in place and show a ToastPop that DismissTask closes a second later.
 * Loads and successful saves are posted to EventBus, and isDraft chooses the draft or regular
 * endpoint for every request.
 */
package com.selrelor.tv.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.SaveAndLoadAdapter;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.LoadDataBean;
import com.selrelor.tv.bean.LoadListBean;
import com.selrelor.tv.bean.ResponseListBean;
import com.selrelor.tv.bean.ToastBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.business.userCenter.AccountActivity;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.view.ToastView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the popup, its overlay views and the slot list between initPopupWindow and dismissal; the
 * request callbacks and nested popups all read these fields.
 */
public class SaveAndLoadPop implements View.OnClickListener {
    private Activity mContext;
    private View parent;
    private PopupWindow mPopupWindow;

    private RelativeLayout restart, mRlLoading, mRlReload;
    private View bgBlack;

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private SaveAndLoadAdapter saveAndLoadAdapter;

    /**
     * The list the adapter is built on; requestBuy looks slots up here by id, while requestSave
     * searches saveAndLoadAdapter.getData().
     */
    private List<LoadDataBean> mdatas = new ArrayList<>();
    /**
     * The user's speed-card count, passed in once; each slot's speedCard cost is checked against
     * it before loading is allowed.
     */
    private int speedCount;

    /**
     * Sent as request parameters: gameId with every list request, and gameId, chapterId and
     * sceneId with every save.
     */
    private String gameId, chapterId, sceneId;
    /**
     * Chooses between the draft and the regular endpoint path in requestData, requestSave and
     * requestBuy.
     */
    private boolean isDraft;

    private OnRestartClickListener onRestartClickListener;
    private OnDismissListener onDismissListener;

    /**
     * Holds only the most recent toast; DismissTask closes whichever ToastPop is stored here when
     * it runs.
     */
    private ToastPop toastPop;
    /**
     * A single Timer shared by all DismissTask runs; its tasks run on a background thread, which
     * is why DismissTask hops to the UI thread.
     */
    Timer timer = new Timer();

    /**
     * Only stores the arguments; nothing is inflated or requested until initPopupWindow is called.
     */
    public SaveAndLoadPop(Activity context, boolean isDraft, String gameId, String chapterId, String sceneId, int speedCount) {
        super();
        this.mContext = context;
        this.isDraft = isDraft;
        this.gameId = gameId;
        this.chapterId = chapterId;
        this.sceneId = sceneId;
        this.speedCount = speedCount;
    }

    /**
     * parent is kept so that every nested popup opened from this one is centered on the same
     * anchor.
     */
    public void initPopupWindow(View parent) {
        this.parent = parent;
        // Dims the activity window to 0.7 alpha while the popup is open; the dismiss listener
        // below restores it to 1.
        CommonUtils.setBackgroundAlpha(mContext, 0.7f);
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupWindow = layoutInflater.inflate(R.layout.pop_save_and_load, null, false);

        // A focusable popup that fills the screen, so the v_empty area inside it, not the window
        // outside, receives stray taps.
        mPopupWindow = new PopupWindow(popupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // An empty background drawable lets PopupWindow handle outside touches and the back key
        // for dismissal.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);

        View empty = popupWindow.findViewById(R.id.v_empty);
        RelativeLayout close = popupWindow.findViewById(R.id.rl_close);
        restart = popupWindow.findViewById(R.id.rl_save_and_load_restart);
        // A dark overlay made visible while a nested popup is open; each nested popup's dismiss
        // listener hides it again.
        bgBlack = popupWindow.findViewById(R.id.v_bg_black);
        mRlLoading = popupWindow.findViewById(R.id.rl_loading);
        mRlReload = popupWindow.findViewById(R.id.rl_reload);
        recyclerView = popupWindow.findViewById(R.id.mRecyclerView);

        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        saveAndLoadAdapter = new SaveAndLoadAdapter(R.layout.item_save_and_load_list, mdatas);
        // Turns off BaseQuickAdapter's pull-to-fetch-earlier behaviour, because the list is only
        // ever loaded as a whole.
        saveAndLoadAdapter.setUpFetchEnable(false);
        recyclerView.setAdapter(saveAndLoadAdapter);

        empty.setOnClickListener(this);
        close.setOnClickListener(this);
        restart.setOnClickListener(this);
        mRlReload.setOnClickListener(this);

        mPopupWindow.setAnimationStyle(R.style.anim_pop_bottom);
        mPopupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        // The dismiss listener is attached after show, which is fine because the popup can only be
        // dismissed after this method returns.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setBackgroundAlpha(mContext, 1f);
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });

        // BaseQuickAdapter条目点击监听
        saveAndLoadAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommonUtils.jumpAnim(mContext, view);

                // 点击item后
                final LoadDataBean dataBean = (LoadDataBean) saveAndLoadAdapter.getData().get(position);
                // isFee 0 means the slot can already be written to; any other value sends the
                // click into the unlock flow with the slot's price.
                if (dataBean.isFee == 0) {
                    // 免费
                    if (dataBean.gameId > 0) {
                        // gameId大于0时先弹窗确认
                        SavePop savePop = new SavePop(mContext);
                        savePop.initPopupWindow(parent);
                        bgBlack.setVisibility(View.VISIBLE);
                        savePop.setOnButtonClickListener(new SavePop.OnButtonClickListener() {
                            @Override
                            public void onConfirmClick() {
                                // Reads the slot id from the adapter row at this position only
                                // when the user confirms, not at click time.
                                requestSave(((LoadDataBean) saveAndLoadAdapter.getData().get(position)).id);
                            }
                        });
                        savePop.setOnDismissListener(new SavePop.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                bgBlack.setVisibility(View.GONE);
                            }
                        });
                    } else {
                        // 否则直接保存
                        requestSave(((LoadDataBean) saveAndLoadAdapter.getData().get(position)).id);
                    }
                } else {
                    // 未解锁
                    // 点击后弹窗提示解锁新的存档位
                    final SaveBuyPop saveBuyPop = new SaveBuyPop(mContext);
                    // The slot's price is shown in the unlock message; confirming sends the slot
                    // id to requestBuy.
                    saveBuyPop.initPopupWindow(parent, dataBean.price);
                    bgBlack.setVisibility(View.VISIBLE);
                    saveBuyPop.setOnButtonClickListener(new SaveBuyPop.OnButtonClickListener() {
                        @Override
                        public void onConfirmClick() {
                            requestBuy(dataBean.id);
                        }
                    });
                    saveBuyPop.setOnDismissListener(new SaveBuyPop.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            bgBlack.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });

        // BaseQuickAdapter条目子控件点击监听
        saveAndLoadAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CommonUtils.jumpAnim(mContext, view);

                // 点击item子控件后
                switch (view.getId()) {
                    case R.id.ll_save_and_load_load:
                        // Loading is allowed only when the slot's speedCard cost does not exceed
                        // speedCount. For example, a cost of 2 with a speedCount of 3 opens
                        // LoadPop, but a cost of 4 opens SpeedCardNotEnoughPop.
                        if (((LoadDataBean) saveAndLoadAdapter.getData().get(position)).speedCard <= speedCount) {
                            // 读档
                            // 点击后先弹窗确认读取
                            LoadPop loadPop = new LoadPop(mContext);
                            loadPop.initPopupWindow(parent, ((LoadDataBean) saveAndLoadAdapter.getData().get(position)).speedCard);
                            bgBlack.setVisibility(View.VISIBLE);
                            loadPop.setOnButtonClickListener(new LoadPop.OnButtonClickListener() {
                                @Override
                                public void onConfirmClick() {
                                    // Hands the chosen slot bean to EventBus subscribers as
                                    // CODE_LOAD; dismiss() then closes this popup, which also
                                    // fires onDismissListener.
                                    BaseBusEvent event = new BaseBusEvent(BusEventCode.CODE_LOAD);
                                    event.setData(mdatas.get(position));
                                    EventBus.getDefault().post(event);
                                    dismiss();
                                }
                            });
                            loadPop.setOnDismissListener(new LoadPop.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    bgBlack.setVisibility(View.GONE);
                                }
                            });
                        } else {
                            // 快进卡不足时提示
                            SpeedCardNotEnoughPop speedCardNotEnoughPop = new SpeedCardNotEnoughPop(mContext);
                            // Anchored to the tapped child view rather than parent, and bgBlack is
                            // not shown for this popup.
                            speedCardNotEnoughPop.initPopupWindow(view);
                        }
                        break;
                    // The price label opens the same unlock flow as clicking a slot that is not
                    // yet free.
                    case R.id.ll_save_and_load_price:
                        // 点击后弹窗提示解锁新的存档位
                        SaveBuyPop saveBuyPop = new SaveBuyPop(mContext);
                        saveBuyPop.initPopupWindow(parent, ((LoadDataBean) saveAndLoadAdapter.getData().get(position)).price);
                        bgBlack.setVisibility(View.VISIBLE);
                        saveBuyPop.setOnButtonClickListener(new SaveBuyPop.OnButtonClickListener() {
                            @Override
                            public void onConfirmClick() {
                                requestBuy(((LoadDataBean) saveAndLoadAdapter.getData().get(position)).id);
                            }
                        });
                        saveBuyPop.setOnDismissListener(new SaveBuyPop.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                bgBlack.setVisibility(View.GONE);
                            }
                        });
                        break;
                }
            }
        });

        // Runs last, so the click handlers are all attached before the rows arrive.
        requestData();
    }

    /**
     * Valid only after initPopupWindow, because mPopupWindow is still null before that.
     */
    public void dismiss() {
        mPopupWindow.dismiss();
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    // 重走按钮代理
    public interface OnRestartClickListener {
        void onRestartClick();
    }

    public void setOnRestartClickListener(OnRestartClickListener onRestartClickListener) {
        this.onRestartClickListener = onRestartClickListener;
    }

    /**
     * Returns false before initPopupWindow has created the window.
     */
    public boolean isShow() {
        if (mPopupWindow != null) {
            return mPopupWindow.isShowing();
        } else {
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        // v_empty and the close button both dismiss; reload hides its button and fetches again;
        // restart only notifies the listener and leaves the popup open.
        switch (v.getId()) {
            case R.id.v_empty:
            case R.id.rl_close:
                dismiss();
                break;
            case R.id.rl_reload:
                mRlReload.setVisibility(View.GONE);
                requestData();
                break;
            case R.id.rl_save_and_load_restart:
                CommonUtils.jumpAnim(mContext, restart);
                if (onRestartClickListener != null) {
                    onRestartClickListener.onRestartClick();
                }
                break;
        }
    }

    // 刷新存读档列表
    private void requestData() {
        // The loading overlay is hidden only by a code-0 response; on failure the reload button
        // appears on top of it.
        mRlLoading.setVisibility(View.VISIBLE);

        String url;
        if (isDraft) {
            url = "https://api.dramaapp.example/draft/chapter/menu/userarchive";
        } else {
            url = "https://api.dramaapp.example/chapter/menu/userarchive";
        }

        Gson gson = new Gson();
        // Parses the stored user-info JSON on every request to read the bearer token sent in the
        // authorization header.
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        // tag(this) groups the request under this popup in OkGo; all three requests here share the
        // same cacheKey and CacheMode.DEFAULT.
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
                        LoadListBean bean = LoadListBean.getBean(s);
                        // Code 0 means success: an extra LoadDataBean flagged isInit is appended,
                        // so 3 slots from the server become 4 rows, with that row last.
                        if (bean.code == 0) {
                            mRlLoading.setVisibility(View.GONE);
                            LoadDataBean loadDataBean = new LoadDataBean();
                            loadDataBean.isInit = true;
                            bean.data.add(loadDataBean);
                            // Replaces the whole adapter content, so rows left from an earlier
                            // load or a save are discarded.
                            saveAndLoadAdapter.replaceData(bean.data);
                        } else {
                            mRlReload.setVisibility(View.VISIBLE);
                            // Any non-zero code shows the reload button and the server's message.
                            MToast.makeLongText(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network or HTTP error only shows the reload button; no message is
                        // displayed.
                        mRlReload.setVisibility(View.VISIBLE);
                    }
                });
    }

    // 保存存档
    private void requestSave(final int gameArchiveId) {
        LogUtils.d("gameArchiveId:" + gameArchiveId + " gameId:" + gameId + " chapterId:" + chapterId + " sceneId:" + sceneId);
        String url;
        if (isDraft) {
            url = "https://api.dramaapp.example/draft/chapter/save/archive";
        } else {
            url = "https://api.dramaapp.example/chapter/save/archive";
        }
        Gson gson = new Gson();
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        OkGo.<String>post(url)
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client", "android")
                .headers("authorization", "Bearer " + databean.getToken())
                .params("gameArchiveId", gameArchiveId)
                .params("gameId", gameId)
                .params("chapterId", chapterId)
                .params("sceneId", sceneId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body().toString();
                        LogUtils.d(s);
                        try {
                            JSONObject object = new JSONObject(s);
                            // On code 0 the server returns the updated slot, which replaces the
                            // adapter row with the same id. If no id matches, nothing is replaced
                            // but the list is still redrawn.
                            if (object.getInt("code") == 0) {
                                LoadDataBean loadDataBean = LoadDataBean.getBean(object.getString("data"));
                                for (int i = 0; i < saveAndLoadAdapter.getData().size(); i++) {
                                    if (gameArchiveId == saveAndLoadAdapter.getData().get(i).id) {
                                        saveAndLoadAdapter.getData().set(i, loadDataBean);
                                        break;
                                    }
                                }
                                saveAndLoadAdapter.notifyDataSetChanged();

                                // A CODE_SAVE_SUCCESS event is posted with no data attached.
                                BaseBusEvent event = new BaseBusEvent(BusEventCode.CODE_SAVE_SUCCESS);
                                EventBus.getDefault().post(event);

                                toastPop = new ToastPop(mContext);
                                toastPop.initPopupWindow(parent, R.string.sj_icon_check, "保存进度成功");
                                // The toast is closed 1000 ms later on the UI thread by
                                // DismissTask.
                                timer.schedule(new SaveAndLoadPop.DismissTask(), 1000);
                            } else {
                                toastPop = new ToastPop(mContext);
                                toastPop.initPopupWindow(parent, R.string.sj_icon_close, "保存失败");
                                timer.schedule(new SaveAndLoadPop.DismissTask(), 1000);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    // 存档位购买
    private void requestBuy(final int gameArchiveId) {
        String url;
        if (isDraft) {
            url = "https://api.dramaapp.example/draft/chapter/buy/archive";
        } else {
            url = "https://api.dramaapp.example/chapter/buy/archive";
        }
        Gson gson = new Gson();
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        OkGo.<String>post(url)
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client", "android")
                .headers("authorization", "Bearer " + databean.getToken())
                .params("gameArchiveId", gameArchiveId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body().toString();
                        LogUtils.d(s);
                        ResponseListBean bean = ResponseListBean.getBean(s);
                        if (bean.code == 0) {
                            // Code 0 with status 3 leaves the slot locked and offers the recharge
                            // popup instead.
                            if (bean.data.status == 3) {
                                // 闪票不足，弹窗提示充值
                                TicketPop ticketPop = new TicketPop(mContext);
                                ticketPop.initPopupWindow(parent, 2, "", R.mipmap.image_mineral, "闪票不足", "您的闪票不足，是否立即充值", "去充值", "取消");
                                bgBlack.setVisibility(View.VISIBLE);
                                ticketPop.setOnButtonClickListener(new TicketPop.OnButtonClickListener() {
                                    @Override
                                    public void onPopClick1() {
                                        // Opens AccountActivity while leaving the ticket popup and
                                        // this popup open.
                                        Intents.startActivity(mContext, AccountActivity.class);
                                    }

                                    @Override
                                    public void onPopClick2() {
                                        // 弹窗点击取消，则关闭弹窗
                                        ticketPop.dismiss();
                                    }
                                });
                                ticketPop.setOnDismissListener(new TicketPop.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        bgBlack.setVisibility(View.GONE);
                                    }
                                });
                            } else {
                                // Any other status marks the matching slot as free (isFee 0), so
                                // the next click on it takes the save path instead of the unlock
                                // path.
                                for (int i = 0; i < mdatas.size(); i++) {
                                    if (gameArchiveId == mdatas.get(i).id) {
                                        mdatas.get(i).isFee = 0;
                                        break;
                                    }
                                }
                                saveAndLoadAdapter.notifyDataSetChanged();

                                toastPop = new ToastPop(mContext);
                                toastPop.initPopupWindow(parent, R.string.sj_icon_check, "解锁了一个存档位");
                                timer.schedule(new SaveAndLoadPop.DismissTask(), 1000);

                                // 获得成就后提示
                                if (bean.data.addition.achievement.size() > 0) {
                                    ToastBean toastBean = new ToastBean();
                                    toastBean.setBgid(R.drawable.toast_gray);
                                    toastBean.setImgurl(bean.data.addition.achievement.get(0).img);
                                    toastBean.setMsg("获得 " + bean.data.addition.achievement.get(0).title);
                                    toastBean.setType(0);
                                    ToastView commentListView = new ToastView(mContext, toastBean);
                                    // The achievement ToastView is added straight into the
                                    // activity's content FrameLayout instead of into a popup.
                                    FrameLayout contentView = mContext.getWindow().getDecorView().findViewById(android.R.id.content);
                                    contentView.addView(commentListView);
                                }
                            }
                        } else {
                            // A non-zero code shows a failure toast, and the slot stays locked.
                            toastPop = new ToastPop(mContext);
                            toastPop.initPopupWindow(parent, R.string.sj_icon_close, "解锁失败");
                            timer.schedule(new SaveAndLoadPop.DismissTask(), 1000);
                        }
                    }
                });
    }

    // toastPop自动关闭
    class DismissTask extends TimerTask {

        @Override
        public void run() {
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (toastPop != null) {
                        toastPop.dismiss();
                    }
                }
            });
        }
    }

}

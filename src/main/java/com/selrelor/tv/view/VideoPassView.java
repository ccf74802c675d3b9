/*
 * Shows a panel listing a game's chapters and the user's stamina, and lets the user spend stamina
 * to jump to a chapter. The constructor runs init, which wires the list and buttons and then
 * starts two requests. requestData fetches the chapters and the per-jump cost into needCoin.
 * requestTopData fetches assets into coinCont and shared preferences. Tapping an item's saveli
 * child compares coinCont with needCoin and either opens LoadPop to confirm or opens tipPop to
 * offer an ad or the shop. Confirming posts a CODE_LOAD event carrying the chapter and calls
 * dismiss, which posts CODE_REPLAY and tears the panel down.
 */
package com.selrelor.tv.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.selrelor.tv.R;
import com.selrelor.tv.activity.ShopActivity;
import com.selrelor.tv.adapter.SaveAndLoadAdapter;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.LoadDataBean;
import com.selrelor.tv.bean.netmodel.UserAssetBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.business.adv.AdvActivity;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.db.AppSharedPreferences;
import com.selrelor.tv.popup.ImgOneBtnPop;
import com.selrelor.tv.popup.LoadPop;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.SoundUtils;
import com.selrelor.tv.utils.TDUtils;
import com.tendcloud.tenddata.TCAgent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频传送界面
 */
public class VideoPassView extends RelativeLayout {
    SaveAndLoadAdapter saveAndLoadAdapter;
    FrameLayout contentView;
    private Activity mActivity;
    ImgOneBtnPop imgOneBtnPop;
    private RelativeLayout mRlLoading;
    /**
     * Stamina as last known, set by setCoinCount or by the asset response; compared with needCoin
     * on each item tap.
     */
    private int coinCont;
    /**
     * Cost of one jump, taken from the chapter response's data coin; stays 0 until that response
     * arrives.
     */
    private int needCoin;
    SpecialTextView coin;
    TextView needcointext;
    int windowwidth, windowheight;
    UserAssetBean userAssetBean;
    /**
     * Dimming overlay shown while a popup is open; each popup's dismiss listener hides it again.
     */
    View v_bg_black;
    private TDUtils tdUtils;
    SoundUtils soundUtils;
    /**
     * Selects the draft chapter endpoint instead of the published one in requestData.
     */
    boolean isDraft;
    String gameId;

    /**
     * The context is cast to Activity, so passing any other Context throws ClassCastException;
     * isDraft and gameId are assigned before init because init starts requestData, which reads
     * both.
     */
    public VideoPassView(Context context, boolean isDraft, String gameId) {
        super(context);
        mActivity = (Activity) context;
        tdUtils = new TDUtils(mActivity);
        soundUtils = new SoundUtils(mActivity);
        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        windowwidth = wm.getDefaultDisplay().getWidth();
        windowheight = wm.getDefaultDisplay().getHeight();
        this.isDraft = isDraft;
        this.gameId = gameId;
        init(context);
    }

    /**
     * Can be overwritten later by the asset response in requestTopData, since that request
     * finishes asynchronously after construction.
     */
    public void setCoinCount(int coinnum) {
        coinCont = coinnum;
        if (coin != null) {
            coin.setText("" + coinCont);
        }
    }

    private void init(final Context mContext) {
        // Inflated with attachToRoot true, so the plain findViewById calls on this view below also
        // find rl_loading and v_bg_black.
        View layout = LayoutInflater.from(mContext).inflate(R.layout.view_videopass, this, true);
        RelativeLayout layout1 = (RelativeLayout) layout.findViewById(R.id.root_layout);
        coin = (SpecialTextView) layout.findViewById(R.id.coin);
        FrameLayout coinbtn = (FrameLayout) layout.findViewById(R.id.coinbtn);
        needcointext = (TextView) layout.findViewById(R.id.needcointext);
        RecyclerView recyclerView = (RecyclerView) layout.findViewById(R.id.recyclerView);
        RelativeLayout rl_back = (RelativeLayout) layout.findViewById(R.id.rl_back);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        v_bg_black = findViewById(R.id.v_bg_black);
        // Starts with no data; requestData fills it through replaceData once the chapters arrive.
        saveAndLoadAdapter = new SaveAndLoadAdapter(R.layout.item_save_and_load_list, null);
        saveAndLoadAdapter.setUpFetchEnable(false);
        recyclerView.setAdapter(saveAndLoadAdapter);
        saveAndLoadAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                CommonUtils.jumpAnim(mContext,view);
                switch (view.getId()) {
                    case R.id.saveli:
                        if (soundUtils != null) {
                            soundUtils.menuHeadSound();
                        }
                        // Equal counts pass, e.g. needCoin 5 with coinCont 5 opens the confirm
                        // popup, while coinCont 4 falls through to tipPop.
                        if (needCoin <= coinCont) {
                            v_bg_black.setVisibility(View.VISIBLE);
                            // Read at tap time and captured final so the confirm callback posts
                            // the chapter that was tapped.
                            final LoadDataBean.DataEntity.ChaptersEntity videoTextSelectBean= (LoadDataBean.DataEntity.ChaptersEntity) adapter.getItem(position);
                            LoadPop loadPop = new LoadPop(mActivity);
                            loadPop.initPopupWindow(coin, needCoin);
                            loadPop.setOnButtonClickListener(new LoadPop.OnButtonClickListener() {
                                @Override
                                public void onConfirmClick() {
                                    // Stamina is only deducted when no unexpired expire timestamp
                                    // is stored; e.g. coinCont 12 and needCoin 5 store HPNUM 7.
                                    // coinCont itself is left unchanged because dismiss follows
                                    // right after.
                                    if (!canUserHp()) {
                                        int newCoin = coinCont - needCoin;
                                        AppSharedPreferences.editorPutInt("HPNUM", newCoin);
                                    }
                                    // The chapter is handed on through EventBus as CODE_LOAD;
                                    // dismiss then clears this panel.
                                    BaseBusEvent event = new BaseBusEvent(BusEventCode.CODE_LOAD);
                                    event.setData(videoTextSelectBean);
                                    EventBus.getDefault().post(event);
                                    tdUtils.TD_USERSKill("pass", 1, needCoin);
                                    dismiss();
                                }
                            });
                            loadPop.setOnDismissListener(new LoadPop.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    v_bg_black.setVisibility(View.GONE);
                                }
                            });
                        } else {
                            // Option 0 makes tipPop's shop buttons open tab 0, and a non-empty
                            // last text sends its second button to AdvActivity.
                            tipPop(0, 1, R.mipmap.sj_icon_hp, "糟糕！是体力不足的感觉！", null, "看视频补满体力", "购买体力");
                        }
                        break;
                }
            }
        });

        coinbtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ShopActivity.class);
                // indextable 0 opens the shop on its first tab.
                intent.putExtra("indextable", 0);
                mContext.startActivity(intent);
            }
        });

        rl_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("PopDisMissVideo","rl_back");
                dismiss();
            }
        });
        // Paired with onPageEnd in dismiss.
        TCAgent.onPageStart(mActivity, "传送页");
        requestData();
        requestTopData();
    }

    private void requestData() {
        // The loading overlay is hidden again in both onError and onSuccess.
        mRlLoading.setVisibility(View.VISIBLE);
        String url;
        if (isDraft) {
            url = "https://api.videoapp.example/v317/draft/video/chapter";
        } else {
            url = "https://api.videoapp.example/v317/video/chapter";
        }
        Gson gson = new Gson();
        // The token from the stored login info is sent as a Bearer authorization header.
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        // tag(this) ties the request to this view; gameId selects which game's chapters are
        // returned.
        GetRequest getRequest = OkGo.get(url).tag(this).cacheKey("cachePostKey").cacheMode(CacheMode.DEFAULT).headers("client", "android").headers("authorization", "Bearer " + databean.getToken()).params("gameId", gameId);
        getRequest.execute(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mRlLoading.setVisibility(View.GONE);
            }

            public void onSuccess(Response<String> response) {
                String json = response.body().toString();
                Log.e("savaandload", json);
                mRlLoading.setVisibility(View.GONE);
                JSONObject js;
                try {
                    js = new JSONObject(json);
                    int code = js.getInt("code");
                    // Code 0 carries the chapter list; the cost goes to needCoin, to the label and
                    // to the adapter, and the chapters replace the list contents.
                    if (code == 0) {
                        LoadDataBean loadDataBean = LoadDataBean.turn(json, LoadDataBean.class);
                        if (loadDataBean != null && loadDataBean.getData() != null) {
                            needCoin = loadDataBean.getData().getCoin();
                            needcointext.setText("每次消耗体力 X" + needCoin);
                            saveAndLoadAdapter.setCoinnum(loadDataBean.getData().getCoin());
                            saveAndLoadAdapter.replaceData(loadDataBean.getData().getChapters());
                        }
                    } else {
                        // For other codes, data is parsed as an object holding msg and shown as a
                        // toast; empty, [] or {} skip the toast, and a missing key throws a
                        // JSONException that is caught below.
                        String data = js.getString("data");
                        if (data != null && !TextUtils.isEmpty(data) && !data.equals("[]") && !data.equals("{}")) {
                            JSONObject result = new JSONObject(data);
                            String errormsg = result.getString("msg");
                            MToast.makeShortText(errormsg);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Refreshes the stamina label and count from the asset endpoint, and returns without a request
     * when no login token is stored.
     */
    public void requestTopData() {
        Gson gson = new Gson();
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        if (databean == null || databean.getToken() == null) {
            return;
        }
        GetRequest getRequest = OkGo.get("https://api.videoapp.example/v317/user/asset").tag(this).cacheKey("cachePostKey").cacheMode(CacheMode.DEFAULT).headers("client", "android").headers("authorization", "Bearer " + databean.getToken());
        getRequest.execute(new StringCallback() {
            public void onSuccess(Response<String> response) {
                String json = response.body().toString();
                Log.e("55555555", json);
                JSONObject js;
                if (json == null || TextUtils.isEmpty(json)) {
                    return;
                }
                try {
                    js = new JSONObject(json);
                    int code = js.getInt("code");
                    if (code == 0) {
                        userAssetBean = UserAssetBean.turn(json, UserAssetBean.class);
                        // At least three entries are required: index 1 is stamina and index 2 is
                        // gems, e.g. quantities [x, 20, 3] set the label and coinCont to 20 and
                        // store HPNUM 20 and GEMNUM 3.
                        if (userAssetBean != null && userAssetBean.getData() != null && userAssetBean.getData().size() >= 3) {
                            coin.setText("" + userAssetBean.getData().get(1).getQuantity());
                            coinCont = userAssetBean.getData().get(1).getQuantity();
                            AppSharedPreferences.editorPutInt("HPNUM", userAssetBean.getData().get(1).getQuantity());
                            AppSharedPreferences.editorPutInt("GEMNUM", userAssetBean.getData().get(2).getQuantity());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /*
     * 错误弹窗
     */
    private void tipPop(final int option, int type, int resmap, String title, String contentmsg, final String btnmsg, final String btnmsg2) {
        // A new popup is built only when none is showing, so repeated taps do not stack popups.
        if (imgOneBtnPop == null || !imgOneBtnPop.isShow()) {
            v_bg_black.setVisibility(View.VISIBLE);
            imgOneBtnPop = new ImgOneBtnPop(mActivity);
            imgOneBtnPop.initPopupWindow(coin, type, resmap, title, contentmsg, btnmsg, btnmsg2);
            imgOneBtnPop.setOnDismissListener(new ImgOneBtnPop.OnDismissListener() {
                @Override
                public void onDismiss() {
                    v_bg_black.setVisibility(View.GONE);
                }
            });
            imgOneBtnPop.setOnButtonClickListener(new ImgOneBtnPop.OnButtonClickListener() {
                @Override
                public void onPopClick2() {
                    imgOneBtnPop.dismiss();
                    // With no second text this button opens the shop at tab option; otherwise it
                    // opens AdvActivity with comefrom 3.
                    if (btnmsg2 == null || TextUtils.isEmpty(btnmsg2)) {
                        Intent intent = new Intent(mActivity, ShopActivity.class);
                        intent.putExtra("indextable", option);
                        mActivity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mActivity, AdvActivity.class);
                        intent.putExtra("comefrom", 3);
                        mActivity.startActivity(intent);
                    }
                }

                @Override
                public void onPopClick3() {
                    imgOneBtnPop.dismiss();
                    Intent intent = new Intent(mActivity, ShopActivity.class);
                    intent.putExtra("indextable", option);
                    mActivity.startActivity(intent);
                }
            });
        }
    }

    /**
     * Called from the back button and after a confirmed jump; it posts CODE_REPLAY, ends page
     * tracking, releases the sound and TD helpers and removes all child views, leaving this layout
     * empty in its parent.
     */
    public void dismiss() {
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_REPLAY));
        TCAgent.onPageEnd(mActivity, "传送页");
        if (soundUtils != null) {
            soundUtils.clearSound();
        }
        if (tdUtils != null) {
            tdUtils.toDestory();
        }
        removeAllViews();
    }

    /**
     * 保存的 expire 时间是否尚未到期（到期前不扣体力）
     */
    public boolean canUserHp() {
        // The expire preference holds milliseconds as a string; it returns true only when that
        // time is later than now, e.g. expire 1000 ms ahead gives 1000 > 0 and so true. A missing
        // or empty value gives false, and a non-numeric value makes Long.parseLong throw
        // NumberFormatException.
        boolean canUserHp = false;
        String expirestr = AppSharedPreferences.getString("expire", "");
        if (expirestr != null && !TextUtils.isEmpty(expirestr)) {
            long expire = Long.parseLong(expirestr);
            long currentTimeMillis = System.currentTimeMillis();
            if (expire - currentTimeMillis > 0) {
                canUserHp = true;
            }
        }
        return canUserHp;
    }
}

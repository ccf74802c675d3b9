/*
 * Shows a dialog for buying a prop with stamina points. The user picks a quantity with a seek bar
 * or with plus and minus buttons, and the buy button sends the prop code and quantity to the
 * server. The constructor saves quota and buynum; init then computes the upper bound max and
 * chooses between the seek bar row and a static image. initData sets the range of the bar and a
 * listener that keeps the indicator label and the price text in step. requestData sends the
 * authenticated request, updates the stored "HPNUM" on success, posts a refresh event and removes
 * the dialog's children.
 */
package com.selrelor.tv.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.netmodel.ShopSuccessBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.db.AppSharedPreferences;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.utils.PhoneUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ShopPropView extends RelativeLayout {


    private long ClickTime1 = 0;
    private Activity mActivity;
    int windowwidth;
    int windowheight;
    /**
     * Number of units the plus button may reach. It comes from coin / buycoin, or from the
     * remaining daily allowance when quota is positive.
     */
    int max;
    /**
     * Daily purchase limit; a value of 0 or less means only the stamina cap applies.
     */
    int quota;
    int buynum;




    public ShopPropView(Context context, String title, String tip, int buycoin, int coin, String propCode,int quota,int buynum) {
        super(context);
        // The cast requires the context to be an Activity; mActivity is used for dp conversion and
        // for loading animations.
        mActivity = (Activity) context;
        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        windowwidth = wm.getDefaultDisplay().getWidth();
        windowheight = wm.getDefaultDisplay().getHeight();
        this.quota = quota;
        this.buynum = buynum;


        init(context, title, tip, buycoin, coin,propCode,quota,buynum);
    }


    private void init(final Context context, final String title, String tip, final int buycoin, final int coin, final String propCode,int quota,int buynum) {
        View layout = LayoutInflater.from(context).inflate(R.layout.view_shop_prop_dialog, this, true);
        ImageTextView iv_pop_close = (ImageTextView) layout.findViewById(R.id.iv_pop_close);
        ImageView add = (ImageView) layout.findViewById(R.id.add);
        ImageView minus = (ImageView) layout.findViewById(R.id.minus);
        ImageView view = (ImageView) layout.findViewById(R.id.icon);
        TextView titletext = (TextView) layout.findViewById(R.id.title);
        TextView contenttext = (TextView) layout.findViewById(R.id.content);
        TextView tv_btn_1 = (TextView) layout.findViewById(R.id.tv_btn_1);
        TextView tvIndicator = (TextView) layout.findViewById(R.id.tv_indicator);
        LinearLayout seekbarli = (LinearLayout) layout.findViewById(R.id.seekbarli);
        ImageView seekbar1 = (ImageView) layout.findViewById(R.id.seekbar1);
        final IndicatorSeekBar indicatorSeekBar = (IndicatorSeekBar) layout.findViewById(R.id.indicator_seek_bar);
        titletext.setText(title);
        // buycoin must not be zero. Integer division rounds down, so 250 coins at 100 each gives
        // 2.
        max = coin / buycoin;
        if(quota>0){
            // A positive quota replaces the stamina-based cap: with quota 5 and buynum 3 the
            // result is 2, whatever the coin balance.
            max = quota - buynum;
            // One unit or fewer leaves nothing to choose, so the static image takes the place of
            // the seek bar row.
            if(max<=1){
                seekbarli.setVisibility(INVISIBLE);
                seekbar1.setVisibility(VISIBLE);
            }else{
                seekbarli.setVisibility(VISIBLE);
                seekbar1.setVisibility(INVISIBLE);
            }
        }else{
            if (max<=1){
                seekbarli.setVisibility(INVISIBLE);
                seekbar1.setVisibility(VISIBLE);
            }else{
                seekbarli.setVisibility(VISIBLE);
                seekbar1.setVisibility(INVISIBLE);
            }
        }

        initData(tvIndicator, indicatorSeekBar, tv_btn_1, buycoin, coin);


        contenttext.setText("" + tip);
        tv_btn_1.setText(buycoin + " 体力购买");
        tv_btn_1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - ClickTime1 >= 1000) {
                    ClickTime1 = System.currentTimeMillis();
                    scalAnimation(tv_btn_1);
                    // Progress starts at zero, so adding 1 gives the number of units: progress 0
                    // buys one.
                    final int num = indicatorSeekBar.getProgress() + 1;
                    // Only the price of a single unit is compared with the balance before the
                    // request is sent.
                    if(coin<buycoin){
                        MToast.makeShortText("体力不足");
                    }else{
                        requestData(title,propCode,num);
                    }


                }
            }
        });
        iv_pop_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                removeAllViews();
            }
        });

        add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentprogress = indicatorSeekBar.getProgress();
                // The bar's own maximum is set one below this field by initData, and
                // SeekBar.setProgress clamps any value to that maximum.
                if (currentprogress < max) {
                    indicatorSeekBar.setProgress(currentprogress + 1);
                }
            }
        });
        minus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentprogress = indicatorSeekBar.getProgress();

                // Stops at progress 0, which stands for one unit.
                if (currentprogress > 0) {
                    indicatorSeekBar.setProgress(currentprogress - 1);
                }
            }
        });


    }


    private void initData(final TextView tvIndicator, IndicatorSeekBar indicatorSeekBar, final TextView tv_btn_1, final int buycoin, final int coin) {
        // The same LayoutParams object is changed and reapplied on every progress change.
        final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvIndicator.getLayoutParams();

        // This local max is recomputed from coins only and shadows the field.
        final int max = coin / buycoin;
        if(quota >0){
            // Once the daily limit is reached, a toast shows the count used and the limit, and the
            // range of the bar is left as it was.
            if (buynum >= quota){
                MToast.makeShortText("限每日 " + buynum + "/" + quota);
            } else {
                // With quota 5 and buynum 3, the maximum is 1, so the choices are progress 0 or 1,
                // meaning one or two units.
                indicatorSeekBar.setMax((quota - buynum)- 1);
            }

        }else{
            if (max<=1){
                // With a cap of 0 or 1, the bar is pinned at progress 0, which means one unit.
                indicatorSeekBar.setMax(0);
            }else{
                indicatorSeekBar.setMax(max - 1);
            }
        }


        indicatorSeekBar.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float indicatorOffset) {
                String indicatorText = progress + 1 + "";
                tvIndicator.setText(indicatorText);
                // Moves the label by the offset reported by the bar plus a fixed 35 dp.
                params.leftMargin = (int) indicatorOffset + PhoneUtils.dp2px(mActivity, 35);
                tvIndicator.setLayoutParams(params);
                // The button shows the total price. For example, progress 2 at a price of 50 shows
                // 150.
                tv_btn_1.setText((progress + 1) * buycoin + "体力");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The indicator label is only visible while the user is dragging the thumb.
                tvIndicator.setVisibility(VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                tvIndicator.setVisibility(INVISIBLE);
            }
        });

    }

    public void requestData(String title, String propCode, int num) {

        Gson gson = new Gson();
        // User info is stored as JSON and parsed into DataBean. Without a token, nothing is sent
        // and the dialog stays open.
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        if (databean != null && databean.getToken() != null) {
            // Tagging the request with this view lets OkGo find it by that tag; the cache key and
            // DEFAULT mode are passed to OkGo's cache handling.
            PostRequest request = OkGo.<String>post("https://api.tv-app.example/v317/shop/buy/power")
                    .tag(this)
                    .cacheKey("cachePostKey")
                    .cacheMode(CacheMode.DEFAULT);
            request.headers("client", "android");
            // The stored token is sent as a Bearer authorization header.
            request.headers("authorization", "Bearer " + databean.getToken());

            request.params("code",propCode);
            request.params("num",num);
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    String json = response.body().toString();
                    Log.e("55555555", json);
                    // An empty body skips both parsing and removal, so the dialog stays on screen.
                    if (json != null && !TextUtils.isEmpty(json)) {

                        try {
                            JSONObject js = new JSONObject(json);
                            int code = js.getInt("code");
                            // A non-zero code shows no toast, but still falls through to the
                            // removal below.
                            if (code == 0) {
                                String data = js.getString("data");

                                if(!TextUtils.isEmpty(data)){
                                    JSONObject dataobject = js.getJSONObject("data");
                                    int status = dataobject.getInt("status");
                                    if(status==1){
                                        int coin = dataobject.getInt("coin");
                                        int num = dataobject.getInt("num");
                                        int quota = dataobject.getInt("quota");
                                        // First stores the returned coin. The lines below read it
                                        // back and add num, so "HPNUM" ends at coin + num; for
                                        // example, coin 40 and num 3 gives 43.
                                        AppSharedPreferences.editorPutInt("HPNUM",coin);
                                        ShopSuccessBean shopSuccessBean = new ShopSuccessBean();
                                        shopSuccessBean.setType(1);
                                        shopSuccessBean.setNum(num);
                                        shopSuccessBean.setQuota(quota);

                                        int oldhpnum = AppSharedPreferences.getInt("HPNUM", 0);
                                        int newdp = oldhpnum+num;
                                        AppSharedPreferences.editorPutInt("HPNUM", (newdp));
                                        // The event carries a ShopSuccessBean of type 1 with the
                                        // purchased num and quota for listeners.
                                        BaseBusEvent event = new BaseBusEvent(BusEventCode.CODE_REFRESHTOP);
                                        event.setData(shopSuccessBean);
                                        EventBus.getDefault().post(event);

                                    } else if(status==2){
                                        MToast.makeShortText("体力不足");
                                    }else{
                                        MToast.makeShortText("购买失败");
                                    }

                                }
                            }

                        } catch (Exception e1) {
                            // Parse failures are only printed; the dialog is still removed
                            // afterwards.
                            e1.printStackTrace();
                        }
                        // Closes the dialog after any non-empty response, whatever its outcome.
                        removeAllViews();
                    }

                }
            });


        }
    }


    /**
     * Same press animation as in LotteryView: the zhuanfa_scale tween, played once with a linear
     * interpolator.
     */
    public void scalAnimation(View img) {
        Animation operatingAnim = AnimationUtils.loadAnimation(mActivity, R.anim.zhuanfa_scale);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);

        if (operatingAnim != null) {
            img.startAnimation(operatingAnim);
        }


    }


}

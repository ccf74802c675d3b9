/*
 * Shows a popup card whose image, button text and button action depend on an integer type, and
 * removes itself from fatherLayout when closed. Types 1 to 4 only change the image and button. Any
 * other type also sends an unlock request while the popup is being built. On a non-empty reply,
 * that request posts EventBus events so listeners refresh the lock state and, for coin unlocks,
 * the top data.
 */
package com.selrelor.tv.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selrelor.tv.R;
import com.selrelor.tv.activity.ShopActivity;
import com.selrelor.tv.activity.TalentGrowUpActivity;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.IntentToGameBean;
import com.selrelor.tv.bean.VideoGameLockBean;
import com.selrelor.tv.bean.netmodel.GameLockEntity;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.utils.Intents;

import org.greenrobot.eventbus.EventBus;

public class HomePopInView extends RelativeLayout {

    private Activity mActivity;

    int type;
    String textmsg;
    String gameid;
    String Poster;
    GameLockEntity gameLockEntity;
    /**
     * The container the caller adds this view to; dismiss needs it to be set.
     */
    public FrameLayout fatherLayout;//约定指定A层的参数


    /**
     * The context must be an Activity because of the cast. Every field is assigned before init,
     * since init reads type, gameid and gameLockEntity to choose the image and to start the unlock
     * request.
     */
    public HomePopInView(Context context, int type, String text, String gameid, String Poster, GameLockEntity gameLockEntity) {
        super(context);
        mActivity = ((Activity) context);
        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);

        this.type = type;
        this.textmsg = text;
        this.gameid = gameid;
        this.Poster = Poster;
        this.gameLockEntity = gameLockEntity;
        init(context);
    }


    /**
     * These constructors leave type at 0, so init takes the final else branch. gameLockEntity is
     * null here, so requestGameUnclock sends nothing.
     */
    public HomePopInView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomePopInView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {


        // Attaching to this during inflation makes the layout's children part of this view, so
        // removeAllViews in dismiss clears them.
        View layout = LayoutInflater.from(context).inflate(R.layout.view_homepop, this, true);

        ImageTextView closeimg = layout.findViewById(R.id.closeimg);
        TextView btn = layout.findViewById(R.id.btn);
        TextView text = layout.findViewById(R.id.text);
        ImageView img = layout.findViewById(R.id.img);


        // Types 2 and 3 keep the button text from the layout.
        if (type == 1) {
            img.setImageResource(R.mipmap.image_upgrade);
            btn.setText("去升级");
        } else if (type == 2) {
            img.setImageResource(R.mipmap.image_clock);
        } else if (type == 3) {
            img.setImageResource(R.mipmap.image_day);
        } else if (type == 4) {
            img.setImageResource(R.mipmap.sj_icon_hp);
            btn.setText("获得体力");
        } else {
            // Every type other than 1 to 4 lands here, including 5, which the button handler
            // treats as watch-now. The unlock request goes out as soon as the popup is built, not
            // on click.
            img.setImageResource(R.mipmap.image_celebration);
            btn.setText("立即观看");
            requestGameUnclock();
        }

        // Appending an empty string turns a null message into the text "null" instead of passing
        // null.
        text.setText(textmsg + "");

        closeimg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only types 5, 1 and 4 navigate. Every type, including those, then closes the
                // popup.
                if (type == 5) {
                    if (!TextUtils.isEmpty("" + gameid)) {
                        // Opens the series detail as a non-draft, non-trailer item with empty
                        // comment and material ids, and passes the poster string along.
                        IntentToGameBean bean = new IntentToGameBean();
                        bean.setId(gameid + "");
                        bean.setDraft(false);
                        bean.setCommentId("");
                        bean.setIsTrailer("off");
                        bean.setMaterialId("");
                        bean.setBitmap(Poster);

                        Intents.seriesDetailActivity(context, bean);

                    }

                } else if (type == 1) {
                    Intents.startActivity(context, TalentGrowUpActivity.class);
                } else if (type == 4) {
                    Intent intent = new Intent(context, ShopActivity.class);
                    intent.putExtra("indextable", 0);
                    context.startActivity(intent);
                }
                dismiss();
            }
        });
    }

    /**
     * Clears the children first, then detaches itself; fatherLayout must be non-null by this
     * point.
     */
    public void dismiss() {
        this.removeAllViews();
        destory();
    }

    /**
     * 把自己从父个性空间中移除
     */
    public void destory() {
        fatherLayout.removeView(this);
    }

    /**
     * 剧集解锁请求
     */
    private void requestGameUnclock() {

        // The request goes out only when the lock entity and its code are both present.
        if (!TextUtils.isEmpty(gameid + "") && gameLockEntity != null && gameLockEntity.getCode() != null) {

            String gameId = gameid;
            String code = gameLockEntity.getCode();
            long  value= gameLockEntity.getValue();

            Gson gson2 = new Gson();
            // The bearer token comes from the stored user JSON, which is parsed with Gson on each
            // request.
            UserLoginResModel.DataBean userBeandata = gson2.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);

            // Tagged with this view so OkGo can cancel the request by that tag. gameId, code and
            // value are sent as POST parameters.
            OkGo.<String>post("https://api.app.example/v317/unlock")//
                    .tag(this)//
                    .cacheKey("cachePostKey")//
                    .cacheMode(CacheMode.DEFAULT)//
                    .headers("client", "android")
                    .headers("authorization", "Bearer " + userBeandata.getToken())
                    .params("gameId", gameId)   //
                    .params("code", code)   //
                    .params("value", value)   //
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String json = response.body().toString();

                            // The body is only logged, not parsed. Any non-empty reply counts as
                            // an unlock and posts status 2 for this game id so listeners update
                            // its lock.
                            if (!TextUtils.isEmpty(json)) {

                                Log.e("requestGameUnclock", json);


                                BaseBusEvent bean_1 = new BaseBusEvent(BusEventCode.CODE_HOMEREFRESH_UPDATALOCK);
                                VideoGameLockBean homedatabean = new VideoGameLockBean();
                                homedatabean.setGameid(gameid);
                                homedatabean.setStatus(2);


                                bean_1.setData(homedatabean);
                                EventBus.getDefault().post(bean_1);


                                // A second refresh event is posted only when the unlock code is
                                // coin. code was checked non-null before the request, so equals
                                // cannot throw here.
                                if (code.equals("coin")) {
                                    EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_REFRESHTOPData));

                                }


                            }
                        }
                    });
        }


    }
}

/*
 * Full-screen share sheet that sends either a fixed web page or a ShareBean to chat and social
 * targets through ShareUtils. The constructor picks a layout and title from dismissfrom, from and
 * a stored share count, then wires every entry to onClick. The value of from picks the content: 1
 * and 2 each share one fixed page with a fixed title and description, 3 shares the bean given to
 * setShareBean, and any other value makes the share entries do nothing. onClick posts a
 * SHAREPOP_DISMISS bus event but never closes the window itself, while cancel, a tap above the
 * panel and the back key do close it and reach the optional dismiss callback.
 */
package com.selrelor.tv.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.activity.JuBaoActivity;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.ShareBean;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.db.AppSharedPreferences;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.utils.ShareUtils;
import com.selrelor.tv.utils.qq.ShareIUiCallBackListener;
import com.sina.weibo.sdk.share.WbShareHandler;

import org.greenrobot.eventbus.EventBus;

public class SharePop2 extends PopupWindow implements View.OnClickListener {

    private TextView weixin, pengyouquan, qq, weibo, qqkongjian, jubao;
    private TextView fuzhi;
    private TextView txt_cancel_login;
    private Activity mContext;
    private View mMenuView;
    /**
     * Picks the shared content in every to* method: 1 and 2 share fixed pages, 3 shares sharebean.
     */
    private int from;
    private int dismissfromint;
    private ShareUtils shareUtils;
    private OnDismissCallBack onDismissCallBack;
    /**
     * Only used when from is 3; while it is null those share entries do nothing.
     */
    ShareBean sharebean;
    TextView sharetitle;
    private TextView downvideo;//保存到本地

    /**
     * The older screens handle the share entries themselves: each entry goes to itemsOnClick.
     */
    public SharePop2(Activity context, View.OnClickListener itemsOnClick, int from, int dismissfrom) {
        // The main constructor runs first and points each entry at this popup; the loop below then
        // replaces those listeners with itemsOnClick, so this class's own share methods never run
        // for that caller. Cancel keeps its own listener and still closes the window.
        this(context, (ShareIUiCallBackListener) null, from, dismissfrom);
        for (View entry : new View[]{weixin, pengyouquan, qq, weibo, qqkongjian, fuzhi, jubao, downvideo}) {
            // downvideo is null unless dismissfrom is 2, and this null check covers that case.
            if (entry != null) {
                entry.setOnClickListener(itemsOnClick);
            }
        }
    }

    public SharePop2(Activity context, ShareIUiCallBackListener qqShareListener, int from, int dismissfrom) {
        super(context);
        this.mContext = context;
        this.shareUtils = new ShareUtils(context, qqShareListener);
        this.from = from;
        this.dismissfromint = dismissfrom;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_share2, null);
        if (dismissfrom == 2) {
            // The default layout is inflated first and then replaced for dismissfrom 2, whose
            // layout is the only one that has the download entry.
            mMenuView = inflater.inflate(R.layout.pop_share_videoplay, null);
            downvideo = (TextView) mMenuView.findViewById(R.id.downvideo);
        }
        sharetitle = (TextView) mMenuView.findViewById(R.id.sharetitle);
        weixin = (TextView) mMenuView.findViewById(R.id.weixin);//微信
        pengyouquan = (TextView) mMenuView.findViewById(R.id.pengyouquan);//朋友圈
        qq = (TextView) mMenuView.findViewById(R.id.qq);//qq
        weibo = (TextView) mMenuView.findViewById(R.id.xinlang);//新浪
        qqkongjian = (TextView) mMenuView.findViewById(R.id.kongjian);//空间
        fuzhi = (TextView) mMenuView.findViewById(R.id.fuzhi);//复制
        jubao = (TextView) mMenuView.findViewById(R.id.jubao);//举报
        // Counts shares made so far, defaulting to 0. With from 3 and a count of 2 the reward
        // title shows; at a count of 3 the else branch runs instead. In the reward branch the copy
        // entry keeps the visibility set in the layout.
        int sharenum = AppSharedPreferences.getInt("SHARENUM", 0);
        Log.e("sharenum", sharenum + "");
        //判断-现在是分享奖励还是分享作品---
        if (from == 3 && sharenum < 3) {
            sharetitle.setText("分享奖励应援棒");
        } else {
            //dismissfrom == 2：视频播放
            if (dismissfrom == 2) {
                sharetitle.setText("喜欢的视频，可以保存哦");
            } else if (dismissfrom == 6 || dismissfrom == 7) {
                sharetitle.setText("分享到");
            } else {
                sharetitle.setText("分享到");
            }
            // Copy is hidden whenever the content comes from a ShareBean (from 3).
            if(from ==3){
                fuzhi.setVisibility(View.GONE);
            }else{
                fuzhi.setVisibility(View.VISIBLE);
            }
        }
        txt_cancel_login = (TextView) mMenuView.findViewById(R.id.txt_cancel_login);//取消
        txt_cancel_login.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 销毁弹出框
                dismiss();
            }
        });
        weixin.setOnClickListener(this);
        pengyouquan.setOnClickListener(this);
        qq.setOnClickListener(this);
        weibo.setOnClickListener(this);
        qqkongjian.setOnClickListener(this);
        fuzhi.setOnClickListener(this);
        jubao.setOnClickListener(this);
        // Must stay guarded by the same condition, since downvideo is only looked up for
        // dismissfrom 2.
        if (dismissfrom == 2) {
            downvideo.setOnClickListener(this);
        }
        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击

        this.setFocusable(true);
        mMenuView.setFocusableInTouchMode(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.anim_pop_bottom);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // The semi-transparent drawable is replaced, so the window background ends up fully
        // transparent.
        dw = new ColorDrawable(Color.TRANSPARENT);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // A release above the top edge of pop_layout closes the popup. For example, with
                // the panel top at 800 a release at y 500 dismisses, while one at y 900 does not.
                // Returning true consumes every touch that reaches the root view.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Log.e("onKeyDown", "event");
                if (onDismissCallBack != null) {
                    onDismissCallBack.onDismiss();
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Posted for every click routed here, including the download entry, which has no case
        // below, before the target method runs.
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.SHAREPOP_DISMISS));
        switch (v.getId()) {
            case R.id.weixin://分享微信
                toWeiXin();
                break;
            case R.id.pengyouquan://分享朋友圈
                toPengYouQuan();
                break;
            case R.id.qq://QQ
                toQQ();
                break;
            case R.id.xinlang://微博
                toXinLang();
                break;
            case R.id.kongjian://QQ空间
                toKongJian();
                break;
            case R.id.fuzhi://复制
                toFuZhi();
                break;
            case R.id.jubao://举报
                toJuBao();
                break;
        }
    }

    public void setOnDismissCallBack(OnDismissCallBack onDismissCallBack) {
        this.onDismissCallBack = onDismissCallBack;
    }

    private void toWeiXin() {//微信分享
        if (from == 1) {
            // The first argument is 0 here and 1 in toPengYouQuan, which selects the two WeChat
            // destinations in ShareUtils.
            shareUtils.toWeiXinH5(0, "https://maker.app.example/v3", "示例制作中心 | 新一代互动剧制作平台", "我有工具和教程，就等有才华的你！");
        } else if (from == 2) {
            shareUtils.toWeiXinH5(0, "http://app.example/recruit.html", "示例女演员招募", "快来和喜欢的演员飙戏吧");
        } else if (from == 3) {
            // With from 3 and no bean set yet, the click only posts the bus event.
            if (sharebean != null) {
                shareUtils.toWeiXin(0, sharebean);
            }
        }
    }

    private void toPengYouQuan() {//微信朋友圈
        if (from == 1) {
            shareUtils.toWeiXinH5(1, "https://maker.app.example/v3", "示例制作中心 | 新一代互动剧制作平台", "我有工具和教程，就等有才华的你！");
        } else if (from == 2) {
            shareUtils.toWeiXinH5(1, "http://app.example/recruit.html", "示例女演员招募", "快来和喜欢的演员飙戏吧");
        } else if (from == 3) {
            if (sharebean != null) {
                shareUtils.toWeiXin(1, sharebean);
            }
        }

    }

    private void toQQ() {//qq分享
        if (from == 1) {
            shareUtils.shareToQQH5("https://maker.app.example/v3", "示例制作中心 | 新一代互动剧制作平台", "我有工具和教程，就等有才华的你！");
        } else if (from == 2) {
            shareUtils.shareToQQH5("http://app.example/recruit.html", "示例女演员招募", "快来和喜欢的演员飙戏吧");
        } else if (from == 3) {
            if (sharebean != null) {
                shareUtils.shareToQQ(sharebean);
            }
        }
    }

    private void toKongJian() {//qq空间
        if (from == 1) {
            shareUtils.shareToQZoneH5("https://maker.app.example/v3", "示例制作中心 | 新一代互动剧制作平台", "我有工具和教程，就等有才华的你！");
        } else if (from == 2) {
            shareUtils.shareToQZoneH5("http://app.example/recruit.html", "示例女演员招募", "快来和喜欢的演员飙戏吧");
        } else if (from == 3) {
            if (sharebean != null) {
                shareUtils.shareToQZone(sharebean);
            }
        }
    }

    private void toXinLang() {//新浪分享
        if (from == 1) {
            shareUtils.shareToWeiboH5("https://maker.app.example/v3", "示例制作中心 | 新一代互动剧制作平台", "我有工具和教程，就等有才华的你！");
        } else if (from == 2) {
            shareUtils.shareToWeiboH5("http://app.example/recruit.html", "示例女演员招募", "快来和喜欢的演员飙戏吧");
        } else if (from == 3) {
            if (sharebean != null) {
                shareUtils.shareToWeibo(sharebean);
            }
        }
    }

    private void toFuZhi() {//复制链接
        if (from == 1) {
            shareUtils.toFuZhiH5("https://maker.app.example/v3");
        } else if (from == 2) {
            shareUtils.toFuZhiH5("http://app.example/recruit.html");
        } else if (from == 3) {
            if (sharebean != null) {
                shareUtils.toFuZhi(sharebean);
            }
        }
    }

    private void toJuBao() {//举报
        // The report screen opens only when the network is up; otherwise any loading dialog is
        // closed and a short network error toast is shown.
        if (NetworkUtil.isNetwork(mContext)) {
            Intents.startActivity(mContext, JuBaoActivity.class);
        } else {
            LoadingDialog.closeLoading();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    /**
     * Needs to be called before the user taps an entry when from is 3; it also changes nothing
     * already drawn.
     */
    public void setShareBean(ShareBean sharebean) {
        this.sharebean = sharebean;
    }

    /**
     * The constructor always creates shareUtils, so this returns whatever handler ShareUtils
     * holds.
     */
    public WbShareHandler getWbShare() {
        if (shareUtils != null) {
            return shareUtils.getWbShare();
        } else {
            return null;
        }
    }

    /**
     * Re-reads the share count so the title can switch from reward to generic once 3 shares are
     * counted. It never sets the video-play title, so on a dismissfrom 2 popup it replaces that
     * title with the generic one.
     */
    public void toSetTitle(){
        if(sharetitle !=null){
            int sharenum = AppSharedPreferences.getInt("SHARENUM", 0);
            //判断-现在是分享奖励还是分享作品---
            if ( from == 3 && sharenum < 3) {
                sharetitle.setText("分享奖励应援棒");
            }else{
                sharetitle.setText("分享到");
            }
        }
    }


    public interface OnDismissCallBack {
        void onDismiss();
    }

}

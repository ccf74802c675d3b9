/*
 * Share sheet for one local image file whose path is given at construction. It reuses the generic
 * share layout with a fixed title and the copy entry hidden. Each entry click closes the window
 * first and then passes the path to the matching local-picture method in ShareUtils; report opens
 * its screen only when the network is up. Cancel, a tap above the panel and the back key also
 * close it, and every close reaches the optional dismiss callback.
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
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.utils.ShareUtils;
import com.selrelor.tv.utils.qq.ShareIUiCallBackListener;
import com.sina.weibo.sdk.share.WbShareHandler;

/**
 * 分享面板 本地图片类型
 */
public class SharePopLocalPic extends PopupWindow implements View.OnClickListener {

    private TextView weixin, pengyouquan, qq, weibo, qqkongjian, jubao;
    private TextView fuzhi;
    private TextView txt_cancel_login;
    private Activity mContext;
    private View mMenuView;
    /**
     * Handed to every share method as is; nothing here checks that the file exists.
     */
    private String localImg;
    private int dismissfromint;
    private ShareUtils shareUtils;
    private OnDismissCallBack onDismissCallBack;
    TextView sharetitle;
    private TextView downvideo;

    /**
     * The QQ listener goes straight to ShareUtils and receives the results of QQ and QZone shares.
     */
    public SharePopLocalPic(Activity context, ShareIUiCallBackListener qqShareListener,String localImg) {
        super(context);
        this.mContext = context;
        this.shareUtils = new ShareUtils(context, qqShareListener);
        this.localImg = localImg;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_share2, null);
        sharetitle =(TextView)mMenuView.findViewById(R.id.sharetitle);
        weixin =(TextView)mMenuView.findViewById(R.id.weixin);//微信
        pengyouquan =(TextView)mMenuView.findViewById(R.id.pengyouquan);//朋友圈
        qq =(TextView)mMenuView.findViewById(R.id.qq);//qq
        weibo =(TextView)mMenuView.findViewById(R.id.xinlang);//新浪
        qqkongjian =(TextView)mMenuView.findViewById(R.id.kongjian);//空间
        fuzhi =(TextView)mMenuView.findViewById(R.id.fuzhi);//复制
        jubao =(TextView)mMenuView.findViewById(R.id.jubao);//举报
        sharetitle.setText("分享到");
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
        // The copy listener stays attached, but while the entry is hidden it cannot be tapped, so
        // toFuZhi is not reached through the UI.
        fuzhi.setVisibility(View.GONE);
        jubao.setOnClickListener(this);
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
        // The first drawable is discarded, leaving a transparent window background.
        dw = new ColorDrawable(Color.TRANSPARENT);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Only a release above the top of pop_layout closes the sheet; all touches on the
                // root view are consumed because the method returns true.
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
        // Closing comes first, so the dismiss callback fires before the share or report action
        // starts, even for ids that match no case.
        dismiss();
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
        // 0 here and 1 in toPengYouQuan select the two WeChat destinations.
        shareUtils.toWeiXinLocalPic(0,localImg);
    }

    private void toPengYouQuan() {//微信朋友圈
        shareUtils.toWeiXinLocalPic(1,localImg);
    }

    private void toQQ() {//qq分享
        shareUtils.shareToQQLocalPic(localImg);
    }

    private void toKongJian() {//qq空间
        shareUtils.shareToQZoneLocalPic(localImg);
    }

    private void toXinLang() {//新浪分享
        shareUtils.shareToWeiboLocalPic(localImg);
    }

    private void toFuZhi() {//复制链接
        // The local path is passed to the web-link copy method.
        shareUtils.toFuZhiH5(localImg);
    }

    private void toJuBao() {//举报
        // Without a network, any loading dialog is closed and a short error toast replaces the
        // report screen.
        if (NetworkUtil.isNetwork(mContext)) {
            Intents.startActivity(mContext, JuBaoActivity.class);
        } else {
            LoadingDialog.closeLoading();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    public WbShareHandler getWbShare(){
        if(shareUtils!=null){
            return  shareUtils.getWbShare();
        }else{
            return null;
        }
    }

    public interface OnDismissCallBack {
        void onDismiss();
    }

}

/*
 * Shows a pager of cards fetched from the server for the user id and tab index passed in the
 * launching intent, with a full-screen background that crossfades to each card's numbered artwork
 * as pages change. onCreate runs initView, initData and setListener in that order: views are bound
 * first, then the request starts, and the page listener is attached last. A successful response
 * fills the CardAdapter and calls updateWidget, which primes tempBean and the arrow colours. The
 * share button checks permissions, renders the card container to a bitmap file and opens a share
 * popup. QQ and Weibo share results come back through onActivityResult and onNewIntent.
 */
package com.selrelor.tv.business.card;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.bean.CardDataBean;
import com.selrelor.tv.bean.CardListBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.popup.SharePopLocalPic;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.FileUtils;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.qq.ShareIUiCallBackListener;
import com.selrelor.tv.utils.weibo.WBShareCallBackListener;
import com.selrelor.tv.view.ImageTextView;
import com.selrelor.tv.view.card.SJProfileCard;
import com.tencent.tauth.Tencent;
import com.tendcloud.tenddata.TCAgent;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

/**
 * @Describe 卡片页面
 */
public class CardActivity extends BaseActivity implements PermissionListener {

    /**
     * Holds this activity so lambdas and listeners below can use it as a Context and for
     * runOnUiThread.
     */
    private Activity mContext;
    private ShareIUiCallBackListener qqShareListener;
    private WBShareCallBackListener wbShareCallBackListener;
    private String userId;
    /**
     * Index of the page now shown; kept in step by onPageSelected and by the arrow handlers in
     * onClick.
     */
    private int currentPosition;
    private SharePopLocalPic sharePop2;
    private RelativeLayout mRlLoading;
    private ImageTextView mItvLeft, mItvRight;
    private ViewPager mVp;
    private CardAdapter cardAdapter;
    private RelativeLayout mRlContainer, mRlShare;
    /**
     * Read from the intent extra "index" (default 0) and sent to the server as the tabIndex
     * parameter.
     */
    private int index;
    private ImageView mIvBg;
    /**
     * The card whose background was shown before the current page change; startBgAnim fades from
     * its artwork, and only afterwards is it moved to the newly selected card.
     */
    private CardDataBean tempBean;
    /**
     * Request code that onSucceed and onFailed match against for the storage permission result.
     */
    private static final int REQUEST_CODE_PERMISSION_OTHER = 101;
    /**
     * Request code given to the settings dialog that onFailed opens when a permission is
     * permanently denied.
     */
    private static final int REQUEST_CODE_SETTING = 300;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card);
        // initData uses mIvBg, mRlLoading and mRlShare, so the views must be bound before it runs.
        initView();
        initData();
        setListener();
    }

    @Override
    public void initView() {
        mContext = this;
        RelativeLayout mRlBack = (RelativeLayout) findViewById(R.id.rl_back);
        mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        mIvBg = (ImageView) findViewById(R.id.iv_card_bg);
        mItvLeft = (ImageTextView) findViewById(R.id.itv_card_left);
        mItvRight = (ImageTextView) findViewById(R.id.itv_card_right);
        mVp = (ViewPager) findViewById(R.id.vp_card);
        // The adapter starts empty; cards are added only when requestData succeeds.
        cardAdapter = new CardAdapter(mContext);
        mVp.setAdapter(cardAdapter);
        mRlContainer = (RelativeLayout) findViewById(R.id.rl_card_container);
        mRlShare = (RelativeLayout) findViewById(R.id.rl_card_share);

        // Every one of these clicks is routed to onClick and dispatched there by view id.
        mRlBack.setOnClickListener(this);
        mItvLeft.setOnClickListener(this);
        mItvRight.setOnClickListener(this);
        mRlShare.setOnClickListener(this);
    }

    @Override
    public void initData() {
        userId = getIntent().getStringExtra("id");
        index = getIntent().getIntExtra("index", 0);
        // Background number 1 is shown until data arrives; updateWidget later fades from this same
        // image to the first card's.
        mIvBg.setImageBitmap(SJProfileCard.imageOfPd_bg_1());
        mRlLoading.setVisibility(View.VISIBLE);
        // Sharing stays disabled while loading, so no screenshot is taken of an empty pager;
        // requestData's success handler enables it again.
        mRlShare.setEnabled(false);
        qqShareListener = new ShareIUiCallBackListener();
        wbShareCallBackListener = new WBShareCallBackListener();
        // The share listeners are built before the request because the share popup and the result
        // callbacks use them.
        requestData();
    }

    @Override
    public void setListener() {
        mVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Colours follow the same rule as the arrow clicks: neutral_4 when another card
                // lies in that direction, white_0 at either end. For 3 cards, position 0 gives a
                // white left arrow and a neutral right one.
                currentPosition = position;
                if (currentPosition > 0) {
                    mItvLeft.setTextColor(getResources().getColor(R.color.color_item_neutral_4));
                } else {
                    mItvLeft.setTextColor(getResources().getColor(R.color.white_0));
                }
                if (currentPosition < cardAdapter.getCards().size() - 1) {
                    mItvRight.setTextColor(getResources().getColor(R.color.color_item_neutral_4));
                } else {
                    mItvRight.setTextColor(getResources().getColor(R.color.white_0));
                }
                // startBgAnim must run while tempBean still holds the previous card, so the
                // crossfade starts from the old background; tempBean is updated only after it.
                startBgAnim();
                tempBean=(CardDataBean)cardAdapter.getCards().get(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void handleMsg(Message msg) {

    }

    @Override
    public void onClick(View view) {
        // The arrows move one page at a time within 0 to size-1; setCurrentItem also fires
        // onPageSelected when the page changes, which recolours the arrows and runs the background
        // animation.
        switch (view.getId()) {
            case R.id.itv_card_left:
                if (currentPosition > 0) {
                    currentPosition--;
                    mVp.setCurrentItem(currentPosition);
                    mItvRight.setTextColor(getResources().getColor(R.color.color_item_neutral_4));
                }
                if (currentPosition == 0) {
                    mItvLeft.setTextColor(getResources().getColor(R.color.white_0));
                } else {
                    mItvLeft.setTextColor(getResources().getColor(R.color.color_item_neutral_4));
                }
                break;

            case R.id.itv_card_right:
                // For 4 cards, at position 2 this moves to 3; currentPosition then equals size-1,
                // so the right arrow turns white.
                if (currentPosition < cardAdapter.getCards().size() - 1) {
                    currentPosition++;
                    mVp.setCurrentItem(currentPosition);
                    mItvLeft.setTextColor(getResources().getColor(R.color.color_item_neutral_4));
                }
                if (currentPosition == cardAdapter.getCards().size() - 1) {
                    mItvRight.setTextColor(getResources().getColor(R.color.white_0));
                } else {
                    mItvRight.setTextColor(getResources().getColor(R.color.color_item_neutral_4));
                }
                break;

            case R.id.rl_back:
                finish();
                break;

            case R.id.rl_card_share:
                // Sharing goes through the permission check first; the screenshot is only written
                // once storage access is granted.
                checkPermissionForCover();
                break;

        }
    }

    private void checkPermissionForCover() {
        // Asks for storage and camera together; onGranted runs only when every requested
        // permission is granted, and otherwise onDenied shows a long toast.
        Acp.getInstance(this).request(new AcpOptions.Builder()
                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .setDeniedMessage("你拒绝了我们的权限申请，真是不能愉快的玩耍了！")
                .setDeniedCloseBtn("算了")
                .setDeniedSettingBtn("去设置")
                .setRationalMessage("把图片存你手机啦! 赶快把读写存储权限给我.")
                .setRationalBtn("好")
                .build(), new AcpListener() {
            @Override
            public void onGranted() {
                saveCardBitmap();
            }

            @Override
            public void onDenied(List<String> permissions) {
                MToast.makeLongText("获取SD卡权限被拒绝");
            }
        });
    }

    private void startBgAnim() {
        // A new TransitionDrawable replaces the previous one each time, so a quick second swipe
        // starts a fresh 800 ms fade rather than waiting for the first.
        mIvBg.clearAnimation();
        // First layer is the previous card's background, second the current card's;
        // startTransition fades from the first to the second.
        TransitionDrawable td = new TransitionDrawable(new Drawable[] { new BitmapDrawable(getBgBitmap(tempBean.cardNum)), new BitmapDrawable(getBgBitmap(cardAdapter.getCards().get(currentPosition).cardNum)) });
        mIvBg.setImageDrawable(td);
        td.startTransition(800);
    }

    /**
     * 更新控件
     *
     * @param size 卡片数量
     */
    private void updateWidget(int size) {
        // With more than one card there is a page to the right, so the right arrow takes the
        // neutral colour; with one card it stays as set in the layout.
        if (size > 1) {
            mItvRight.setTextColor(getResources().getColor(R.color.color_item_neutral_4));
        }
        // Runs only when the response held cards, and makes card 0 the starting tempBean for the
        // first startBgAnim.
        if (cardAdapter.getCards().size() > 0) {
            tempBean=cardAdapter.getCards().get(0);
            setBgImage(tempBean.cardNum, mIvBg);
            // Fades from background 1, the image initData set, to card 0's background over 800 ms.
            TransitionDrawable td = new TransitionDrawable(new Drawable[] { new BitmapDrawable(getBgBitmap("1")), new BitmapDrawable(getBgBitmap(cardAdapter.getCards().get(0).cardNum)) });
            mIvBg.setImageDrawable(td);
            td.startTransition(800);
        }
    }

    /**
     * 获取当前背景图片索引编号获取图片
     *
     * @return 背景图片
     */
    private Bitmap getBgBitmap(String cardNum) {
        Bitmap bitmap;
        // Maps the card number string "0" to "30" onto the matching generated background; any
        // other value, including a number outside that range, falls back to background 1, so a
        // bitmap is returned for every non-null string.
        switch (cardNum) {
            case "0":
                bitmap = SJProfileCard.imageOfPd_bg_0();
                break;
            case "1":
                bitmap = SJProfileCard.imageOfPd_bg_1();
                break;

            case "2":
                bitmap = SJProfileCard.imageOfPd_bg_2();
                break;

            case "3":
                bitmap = SJProfileCard.imageOfPd_bg_3();
                break;

            case "4":
                bitmap = SJProfileCard.imageOfPd_bg_4();
                break;
            case "5":
                bitmap = SJProfileCard.imageOfPd_bg_5();
                break;
            case "6":
                bitmap = SJProfileCard.imageOfPd_bg_6();
                break;
            case "7":
                bitmap = SJProfileCard.imageOfPd_bg_7();
                break;
            case "8":
                bitmap = SJProfileCard.imageOfPd_bg_8();
                break;

            case "9":
                bitmap = SJProfileCard.imageOfPd_bg_9();
                break;

            case "10":
                bitmap = SJProfileCard.imageOfPd_bg_10();
                break;

            case "11":
                bitmap = SJProfileCard.imageOfPd_bg_11();
                break;

            case "12":
                bitmap = SJProfileCard.imageOfPd_bg_12();
                break;

            case "13":
                bitmap = SJProfileCard.imageOfPd_bg_13();
                break;

            case "14":
                bitmap = SJProfileCard.imageOfPd_bg_14();
                break;

            case "15":
                bitmap = SJProfileCard.imageOfPd_bg_15();
                break;

            case "16":
                bitmap = SJProfileCard.imageOfPd_bg_16();
                break;

            case "17":
                bitmap = SJProfileCard.imageOfPd_bg_17();
                break;

            case "18":
                bitmap = SJProfileCard.imageOfPd_bg_18();
                break;

            case "19":
                bitmap = SJProfileCard.imageOfPd_bg_19();
                break;

            case "20":
                bitmap = SJProfileCard.imageOfPd_bg_20();
                break;

            case "21":
                bitmap = SJProfileCard.imageOfPd_bg_21();
                break;

            case "22":
                bitmap = SJProfileCard.imageOfPd_bg_22();
                break;

            case "23":
                bitmap = SJProfileCard.imageOfPd_bg_23();
                break;

            case "24":
                bitmap = SJProfileCard.imageOfPd_bg_24();
                break;

            case "25":
                bitmap = SJProfileCard.imageOfPd_bg_25();
                break;

            case "26":
                bitmap = SJProfileCard.imageOfPd_bg_26();
                break;

            case "27":
                bitmap = SJProfileCard.imageOfPd_bg_27();
                break;

            case "28":
                bitmap = SJProfileCard.imageOfPd_bg_28();
                break;

            case "29":
                bitmap = SJProfileCard.imageOfPd_bg_29();
                break;

            case "30":
                bitmap = SJProfileCard.imageOfPd_bg_30();
                break;

            default:
                bitmap = SJProfileCard.imageOfPd_bg_1();
                break;
        }
        return bitmap;
    }

    /**
     * 设置背景
     *
     * @param type 背景编号
     * @param imageView 背景ImageView
     */
    private void setBgImage(String type, ImageView imageView) {
        // Same mapping as getBgBitmap, except that "0" and any unknown value hit the empty default
        // and leave the ImageView's current image in place.
        switch (type) {
            case "1":
                imageView.setImageBitmap(SJProfileCard.imageOfPd_bg_1());
                break;

            case "2":
                imageView.setImageBitmap(SJProfileCard.imageOfPd_bg_2());
                break;

            case "3":
                imageView.setImageBitmap(SJProfileCard.imageOfPd_bg_3());
                break;

            case "4":
                imageView.setImageBitmap(SJProfileCard.imageOfPd_bg_4());
                break;
            case "5":
                imageView.setImageBitmap(SJProfileCard.imageOfPd_bg_5());
                break;
            case "6":
                imageView.setImageBitmap(SJProfileCard.imageOfPd_bg_6());
                break;
            case "7":
                imageView.setImageBitmap(SJProfileCard.imageOfPd_bg_7());
                break;
            case "8":
                imageView.setImageBitmap(SJProfileCard.imageOfPd_bg_8());
                break;

            case "9":
                imageView.setImageBitmap(SJProfileCard.imageOfPd_bg_9());
                break;

            case "10":
                imageView.setImageBitmap(SJProfileCard.imageOfPd_bg_10());
                break;

            case "11":
                imageView.setImageBitmap(SJProfileCard.imageOfPd_bg_11());
                break;

            case "12":
                imageView.setImageBitmap(SJProfileCard.imageOfPd_bg_12());
                break;

            case "13":
                imageView.setImageBitmap(SJProfileCard.imageOfPd_bg_13());
                break;

            case "14":
                imageView.setImageBitmap(SJProfileCard.imageOfPd_bg_14());
                break;

            case "15":
                imageView.setImageBitmap(SJProfileCard.imageOfPd_bg_15());
                break;

            case "16":
                imageView.setImageBitmap(SJProfileCard.imageOfPd_bg_16());
                break;

            case "17":
                imageView.setImageBitmap(SJProfileCard.imageOfPd_bg_17());
                break;

            case "18":
                imageView.setImageBitmap(SJProfileCard.imageOfPd_bg_18());
                break;

            case "19":
                imageView.setImageBitmap(SJProfileCard.imageOfPd_bg_19());
                break;

            case "20":
                imageView.setImageBitmap(SJProfileCard.imageOfPd_bg_20());
                break;

            case "21":
                imageView.setImageBitmap(SJProfileCard.imageOfPd_bg_21());
                break;

            case "22":
                imageView.setImageBitmap(SJProfileCard.imageOfPd_bg_22());
                break;

            case "23":
                imageView.setImageBitmap(SJProfileCard.imageOfPd_bg_23());
                break;

            case "24":
                imageView.setImageBitmap(SJProfileCard.imageOfPd_bg_24());
                break;

            case "25":
                imageView.setImageBitmap(SJProfileCard.imageOfPd_bg_25());
                break;

            case "26":
                imageView.setImageBitmap(SJProfileCard.imageOfPd_bg_26());
                break;

            case "27":
                imageView.setImageBitmap(SJProfileCard.imageOfPd_bg_27());
                break;

            case "28":
                imageView.setImageBitmap(SJProfileCard.imageOfPd_bg_28());
                break;

            case "29":
                imageView.setImageBitmap(SJProfileCard.imageOfPd_bg_29());
                break;

            case "30":
                imageView.setImageBitmap(SJProfileCard.imageOfPd_bg_30());
                break;

            default:
                break;
        }
    }

    private void requestData() {
        Gson gson = new Gson();
        // The stored user info is parsed as JSON; without a parsed object or a token the method
        // returns with no request, so the loading view stays shown and sharing stays disabled.
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        if ((databean == null) || (databean.getToken() == null)) {
            return;
        }
        // The request is tagged with this activity, sends the token as a Bearer authorization
        // header, and passes the user id and tab index from the intent as query parameters.
        OkGo.<String>get("https://api.cards.example/zoe/card")
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client", "android")
                .headers("authorization", "Bearer " + databean.getToken())
                .params("userId", userId)
                .params("tabIndex", index)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body().toString();
                        LogUtils.d(s);
                        // Loading ends and sharing is enabled before parsing, so they change even
                        // if the body yields no cards.
                        mRlLoading.setVisibility(View.INVISIBLE);
                        mRlShare.setEnabled(true);
                        CardListBean bean = CardListBean.getBean(s);
                        // Cards are appended to the adapter first so that updateWidget sees the
                        // new list when it reads card 0.
                        cardAdapter.addContent(bean.data);
                        updateWidget(bean.data.size());
                    }
                });
    }

    private void saveCardBitmap() {
        // Share is disabled and the loading view shown while the bitmap is drawn and written;
        // toShowSharePop restores both.
        mRlShare.setEnabled(false);
        mRlLoading.setVisibility(View.VISIBLE);
        // The container is rendered as it is now laid out, so the saved image shows the current
        // card over its current background, as far as the crossfade has run.
        String urlFilePath = FileUtils.saveBitmapForCard(loadBitmapFromView(mRlContainer));
        LogUtils.d(urlFilePath);
        toShowSharePop(urlFilePath);
    }

    /**
     * 截屏
     */
    private Bitmap loadBitmapFromView(View v) {
        if (v == null) {
            return null;
        }
        Bitmap screenshot;
        // Width and height come from the last layout; a view not yet laid out has zero size, and
        // Bitmap.createBitmap rejects a zero dimension. ARGB_8888 uses 4 bytes per pixel, so a
        // 1080 by 1920 container needs about 8.3 MB.
        screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(screenshot);
        // Shifts the canvas by the view's scroll offset so that the visible region, not the
        // unscrolled origin, lands at the bitmap's top-left.
        c.translate(-v.getScrollX(), -v.getScrollY());
        v.draw(c);
        return screenshot;
    }

    /**
     * 生成截屏图后，显示分享弹窗
     *
     * @param localPath 本地图片路径
     */
    private void toShowSharePop(String localPath) {
        // Undoes what saveCardBitmap set, once the file has been written.
        mRlShare.setEnabled(true);
        mRlLoading.setVisibility(View.INVISIBLE);
        /**
         * 初始化分享窗口
         */
        if (sharePop2 == null) {
            // The window is dimmed while the popup is open; the dismiss callback restores full
            // opacity on the UI thread.
            CommonUtils.setBackgroundAlpha(mContext, 0.7f);
            // The popup is built once with the first saved path and the QQ listener, then reused
            // on later shares.
            sharePop2 = new SharePopLocalPic(mContext, qqShareListener, localPath);
            sharePop2.setOnDismissCallBack(() -> {
                mContext.runOnUiThread(() -> CommonUtils.setBackgroundAlpha(mContext, 1f));
            });
        }
        /**
         * 分享弹窗
         */
        sharePop2.showAtLocation(mIvBg, Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Weibo share results come back as a new intent to this activity and are passed to the
        // popup's Weibo share object; before any popup exists there is nothing to receive them.
        super.onNewIntent(intent);
        if (sharePop2 != null) {
            sharePop2.getWbShare().doResultIntent(intent, wbShareCallBackListener);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is first handed to the QQ SDK with the shared listener.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqShareListener);
        // QQ 分享的请求码与结果码
        if (requestCode == 10100) {
            // Only for request code 10100 and these three result codes is the result data also
            // passed to handleResultData.
            if (resultCode == 10103 || resultCode == 10104 || resultCode == 11103) {
                Tencent.handleResultData(data, qqShareListener);
            }
        }
    }

    @Override
    public void onSucceed(final int requestCode, @NonNull List<String> grantPermissions) {
        // Called by AndPermission for a request made with REQUEST_CODE_PERMISSION_OTHER; on
        // success it opens the system image picker with request code 1.
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION_OTHER: {
                Toast.makeText(this, "获取SD卡权限成功", Toast.LENGTH_SHORT).show();
                // 这个Intent的ACTION_PICK表示从数据集合中挑选出指定的数据并返回
                Intent urlIntent = new Intent(Intent.ACTION_PICK, null);
                // 设置数据类型
                urlIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                // The picked image comes back through onActivityResult with request code 1.
                startActivityForResult(urlIntent, 1);
            }
            break;
        }
    }

    @Override
    public void onFailed(final int requestCode, @NonNull List<String> deniedPermissions) {
        // A short toast is shown only for REQUEST_CODE_PERMISSION_OTHER, but the settings check
        // below runs for any request code.
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION_OTHER: {
                Toast.makeText(this, "获取SD卡权限失败", Toast.LENGTH_SHORT).show();
            }
            break;
        }

        // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            // 用默认的设置对话框。
            AndPermission.defaultSettingDialog(this, REQUEST_CODE_SETTING)
                    .setTitle("权限申请失败")
                    .setMessage("我们需要的一些权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                    .setPositiveButton("好，去设置")
                    .show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the system result to AndPermission, which then calls onSucceed or onFailed on
        // this listener.
        AndPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Page-view tracking under the same page name as onStop, so each visible period is
        // recorded as one start and end pair.
        TCAgent.onPageStart(this, "卡片页面");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Ends the page-view tracking started in onStart, using the same page name.
        TCAgent.onPageEnd(this, "卡片页面");
    }
}

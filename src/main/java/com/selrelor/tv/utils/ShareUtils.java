/*
 * Builds share messages for WeChat, QQ, QZone and Weibo and hands them to the SDK handles the
 * constructor obtains; it also copies share links to the clipboard. Most methods follow one path:
 * write a link into the share_url field, assemble the platform's message object, then pass it to
 * the SDK. QQ and QZone calls store their Bundle in a static field and post the SDK call to the
 * main handler. toWeiXin first downloads the cover on a worker thread through getImage and crops
 * it with centerSquareScaleBitmap, and only then builds the WeChat request on the UI thread.
 * Exceptions inside each method are caught and printed rather than thrown to the caller.
 */
package com.selrelor.tv.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.widget.Toast;

import com.lzy.okgo.utils.HttpUtils;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.ShareBean;
import com.selrelor.tv.interfaces.HttpCallBackListener;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.utils.qq.QQUtils;
import com.selrelor.tv.utils.qq.ShareIUiCallBackListener;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.sina.weibo.sdk.utils.Utility;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

/**
 * Holds one context plus its WeChat, QQ and Weibo handles; a share call on an instance uses
 * whichever handles the constructor managed to set.
 */
public class ShareUtils {
    /**
     * Used for resources, the clipboard service and toasts, and is cast to Activity as the host
     * for QQ, QZone and Weibo calls.
     */
    Context mContext;
    /**
     * Passed as the listener to every QQ and QZone SDK call; it remains null when the one-argument
     * constructor is used.
     */
    ShareIUiCallBackListener qqShareListener;

    /**
     * WeChat API handle; each WeChat method ends by passing its request to sendReq on it.
     */
    private IWXAPI api;
    private Tencent mTencent;
    /**
     * Weibo share handler, registered once in the constructor; getWbShare exposes it to the host
     * screen.
     */
    private WbShareHandler shareHandler;
    /**
     * Thumbnail edge in pixels, used only by toWeiXinLocalPic; the other WeChat methods pass 150
     * directly.
     */
    private final int THUMB_SIZE = 150;
    /**
     * Rewritten by most share methods before use, so it holds the link of the latest call on this
     * instance; the callback in toWeiXin reads it only later, once the image has arrived.
     */
    private String share_url = "https://share.app.example/share/share_3.0/share?nickname=";
    /**
     * Static, so one Bundle is shared by every instance; each QQ or QZone method replaces it, and
     * the posted runnable reads the field when it runs, so it sends whatever Bundle was stored
     * last.
     */
    private static Bundle params;

    /**
     * The Activity cast is needed for WbShareHandler; if the context is not an Activity, the
     * exception is printed and shareHandler stays null while api and mTencent are already set.
     */
    public ShareUtils(Context context) {
        try {
            mContext = context;

            api = WXUtils.getWXApi(context);
            mTencent = QQUtils.getQQApi(context);

            shareHandler = new WbShareHandler((Activity) context);
            shareHandler.registerApp();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same setup as the one-argument constructor, plus the QQ listener.
     */
    public ShareUtils(Context context, ShareIUiCallBackListener listener) {
        try {
            mContext = context;

            api = WXUtils.getWXApi(context);
            mTencent = QQUtils.getQQApi(context);

            shareHandler = new WbShareHandler((Activity) context);
            shareHandler.registerApp();

            // Assigned last, so a failed Activity cast earlier in the block leaves the listener
            // null.
            qqShareListener = listener;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when construction failed before the handler was created.
     */
    public WbShareHandler getWbShare() {
        return shareHandler;
    }


    /**
     * 分享到微信
     *
     * @param mTargetScene 0是好友，1是朋友圈，2是收藏
     * @param shareBean
     */
    public void toWeiXin(final int mTargetScene, final ShareBean shareBean) {
        try {
            if (shareBean != null) {
                if (PhoneState.isWeixinAvilible(mContext)) {
                    // Reset to the base link first, because the field still holds the link from
                    // any earlier call; appending without the reset would stack query strings.
                    share_url = "https://share.app.example/share/share_3.0/share?nickname=";

                    // Values are appended as returned, without URL encoding; e.g. nickname a,
                    // avatar b and works id 7 give the base link followed by a&avatar=b&game_id=7.
                    share_url += shareBean.getShare_nickname()
                            + "&avatar="
                            + shareBean.getShare_avatar()
                            + "&game_id="
                            + shareBean.getShare_works_id();
                    // Edge in pixels of the square WeChat thumbnail cut from the cover picture.
                    final int singleBitmapWidth = 60;

                    // getImage returns at once and calls back on its own worker thread, so nothing
                    // after this line waits; the request is sent only from onFinish.
                    getImage(shareBean.getShare_pic(), singleBitmapWidth, new HttpCallBackListener() {
                        @Override
                        public void onFinish(final Bitmap bitmap) {
                            // onFinish runs on getImage's worker thread, so building and sending
                            // the request is moved to the UI thread.
                            HttpUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    WXWebpageObject webpage = new WXWebpageObject();
                                    webpage.webpageUrl = share_url;
                                    WXMediaMessage msg = new WXMediaMessage(webpage);
                                    // Scene 0 gets the share title with the view-count text as
                                    // description; any other scene gets the view-count text as
                                    // both title and description.
                                    if (mTargetScene == 0) {
                                        msg.title = shareBean.getShare_title();
                                        msg.description = getMsg1(shareBean);
                                    } else {
                                        msg.title = getMsg2(shareBean);
                                        msg.description = getMsg2(shareBean);
                                    }

                                    // bitmap can be null here when the downloaded body did not
                                    // decode, because centerSquareScaleBitmap returns null for a
                                    // null input.
                                    msg.thumbData = Util.bmpToByteArray(bitmap, true);

                                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                                    // Gives each request a distinct id: "webpage" followed by the
                                    // current milliseconds.
                                    req.transaction = buildTransaction("webpage");
                                    req.message = msg;
                                    req.scene = mTargetScene;
                                    api.sendReq(req);
                                }
                            });
                        }

                        @Override
                        public void onError(Exception e) {
                            // A failed download only prints the error; no toast is shown and
                            // nothing is sent.
                            e.printStackTrace();
                        }
                    });

                } else {
                    // Shown when PhoneState reports WeChat is absent; no request is built.
                    MToast.makeShortText("未安装微信，请安装后重试！");
                }
            } else {
                MToast.makeShortText("分享信息有误！");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享到微信
     *
     * @param mTargetScene 0是好友，1是朋友圈，2是收藏
     */
    public void toWeiXin2(final int mTargetScene) {
        try {
            // Shares a fixed app-download page with fixed texts and the bundled share icon, so no
            // ShareBean is needed.
            if (PhoneState.isWeixinAvilible(mContext)) {
                share_url = "http://a.app.qq.com/o/simple.jsp?pkgname=com.selrelor.tv";

                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = share_url;
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = "闪剧，好玩的互动剧";
                msg.description = "闪剧，一个沉浸式互动剧社区。赶紧点击下载吧 。";
                // Decoded from resources at full size, then scaled below to a 150x150 thumbnail.
                Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.appicon_share);
                //把压缩后的bmp对象传入msg中
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                bmp.recycle();
                // The scaled copy is turned into the byte array stored as thumbData.
                msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("webpage");
                req.message = msg;
                req.scene = mTargetScene;
                bmp.recycle();
                api.sendReq(req);
            } else {
                MToast.makeShortText("未安装微信，请安装后重试！");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享H5到微信
     *
     * @param mTargetScene 0是好友，1是朋友圈，2是收藏
     */
    public void toWeiXinH5(final int mTargetScene, String shareurl, String title, String tip) {
        try {
            if (PhoneState.isWeixinAvilible(mContext)) {
                // The caller's link is used as given; title and tip become the message title and
                // description.
                share_url = shareurl;

                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = share_url;
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = title;
                msg.description = tip;
                Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.appicon_share);
                //把压缩后的bmp对象传入msg中
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                bmp.recycle();
                msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("webpage");
                req.message = msg;
                req.scene = mTargetScene;
                bmp.recycle();
                api.sendReq(req);
            } else {
                MToast.makeShortText("未安装微信，请安装后重试！");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享微信本地图片
     *
     * @param mTargetScene 0是好友，1是朋友圈，2是收藏
     * @param localImg     分享图片 本地路径
     */
    public void toWeiXinLocalPic(final int mTargetScene, String localImg) {
        try {
            if (PhoneState.isWeixinAvilible(mContext)) {
                // Checked before anything is built, so a missing file gives a long toast and an
                // early return.
                File file = new File(localImg);
                if (!file.exists()) {
                    Toast.makeText(mContext, "需要分享的图片不存在", Toast.LENGTH_LONG).show();
                    return;
                }
                WXImageObject imgObj = new WXImageObject();
                // WeChat receives the image by file path; the bitmap decoded below serves only the
                // thumbnail.
                imgObj.setImagePath(localImg);

                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;
                //设置缩略图
                Bitmap bmp = BitmapFactory.decodeFile(localImg);
                //把压缩后的bmp对象传入msg中
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
                // If decodeFile returned null for an unreadable file, the scaling above throws and
                // the catch prints it, so nothing is sent.
                bmp.recycle();
                msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // Prefix "img" distinguishes image requests from the "webpage" ids of the link
                // shares.
                req.transaction = buildTransaction("img");
                req.message = msg;
                req.scene = mTargetScene;
                api.sendReq(req);
            } else {
                MToast.makeShortText("未安装微信，请安装后重试！");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 构建一个请求的transaction
     */
    private static String buildTransaction(final String type) {
        // e.g. "img" at 1234567 ms gives "img1234567"; a null type yields only the digits.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 分享QQ
     *
     * @param shareBean
     */
    public void shareToQQ(final ShareBean shareBean) {
        // A null bean is ignored without any toast, unlike toWeiXin.
        if (shareBean != null) {
            try {
                share_url = "https://share.app.example/share/share_3.0/share?nickname=";

                share_url += shareBean.getShare_nickname()
                        + "&avatar="
                        + shareBean.getShare_avatar()
                        + "&game_id="
                        + shareBean.getShare_works_id();

                // Kept in the static field rather than a local so the posted runnable can read it;
                // carries request type 1 with title, summary, target link and a remote image link.
                params = new Bundle();
                params.putInt("req_type", 1);
                params.putString("title", shareBean.getShare_title());
                params.putString("summary", getMsg1(shareBean));
                params.putString("targetUrl", share_url);
                // The cover goes in as the link from the bean; no bitmap is downloaded or decoded
                // for QQ.
                params.putString("imageUrl", shareBean.getShare_pic());
                params.putString("cflag", "其它附加功能");

                // Posting makes this method return before the SDK call runs; anything thrown
                // inside the runnable is outside this try block.
                ThreadManager.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // A context that is not an Activity makes this cast throw on the main
                        // thread, not inside the catch above.
                        mTencent.shareToQQ((Activity) mContext, params, qqShareListener);
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 分享QQ 本地图片
     *
     * @param localPic 分享图片 本地路径
     */
    public void shareToQQLocalPic(String localPic) {
        try {
            File file = new File(localPic);
            if (!file.exists()) {
                Toast.makeText(mContext, "需要分享的图片不存在", Toast.LENGTH_LONG).show();
                return;
            }

            // Local-image request: request type 5 and the local path only, with no title or link.
            params = new Bundle();
            params.putInt("req_type", 5);
            params.putString("imageLocalUrl", localPic);
            ThreadManager.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    mTencent.shareToQQ((Activity) mContext, params, qqShareListener);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享QQ
     */
    public void shareToQQ2() {
        try {
            // Fixed download link, fixed texts and a fixed remote icon link, independent of any
            // bean.
            share_url = "http://a.app.qq.com/o/simple.jsp?pkgname=com.selrelor.tv";

            params = new Bundle();
            params.putInt("req_type", 1);
            params.putString("title", "闪剧，好玩的互动剧");
            params.putString("summary", "闪剧，一个沉浸式互动剧社区。赶紧点击下载吧 。");
            params.putString("targetUrl", share_url);
            params.putString("imageUrl", "http://app.example/images/appicon_share.png");
            params.putString("cflag", "其它附加功能");

            ThreadManager.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    mTencent.shareToQQ((Activity) mContext, params, qqShareListener);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享QQ H5
     */
    public void shareToQQH5(String shareurl, String title, String tip) {
        try {
            // The target is a fixed maker page; title and tip come from the caller and the icon
            // link is fixed.
            share_url = "https://maker.app.example/v3";

            params = new Bundle();
            params.putInt("req_type", 1);
            params.putString("title", title);
            params.putString("summary", tip);
            params.putString("targetUrl", share_url);
            params.putString("imageUrl", "http://app.example/images/appicon_share.png");
            params.putString("cflag", "其它附加功能");

            ThreadManager.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    mTencent.shareToQQ((Activity) mContext, params, qqShareListener);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享微博 所有
     *
     * @param shareBean
     */
    public void shareToWeibo(final ShareBean shareBean) {
        // Weibo receives plain text plus a bundled image; the link is embedded in the text rather
        // than sent as a web page object.
        if (shareBean != null) {
            try {
                share_url = "https://share.app.example/share/share_3.0/share?nickname=";

                share_url += shareBean.getShare_nickname()
                        + "&avatar="
                        + shareBean.getShare_avatar()
                        + "&game_id="
                        + shareBean.getShare_works_id();

                WeiboMultiMessage weiboMessage = new WeiboMultiMessage();

                TextObject textObject = new TextObject();
                // getMsg3 appends share_url to the end of the text, so the post carries the link
                // inside the text itself.
                textObject.text = getMsg3(shareBean, share_url);

                textObject.actionUrl = share_url;
                weiboMessage.textObject = textObject;

                ImageObject imageObject = new ImageObject();

                // The image is the bundled share_hfive resource, not the bean's cover picture.
                Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_hfive);
                imageObject.setImageObject(bitmap);

                weiboMessage.imageObject = imageObject;

                // Uses the handler set in the constructor; if construction failed it is null and
                // the resulting exception is printed by the catch.
                shareHandler.shareMessage(weiboMessage, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 分享微博
     */
    public void shareToWeibo2() {
        try {
            share_url = "http://a.app.qq.com/o/simple.jsp?pkgname=com.selrelor.tv";

            WeiboMultiMessage weiboMessage = new WeiboMultiMessage();

            // Web page card with a new GUID as identify, fixed texts, the bundled icon as
            // thumbnail and the download link as action.
            WebpageObject mediaObject = new WebpageObject();
            mediaObject.identify = Utility.generateGUID();
            mediaObject.title = "闪剧，好玩的互动剧";
            mediaObject.description = "闪剧，一个沉浸式互动剧社区。赶紧点击下载吧 。";

            // 设置缩略图
            Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.appicon_share);
            mediaObject.setThumbImage(bitmap);
            mediaObject.actionUrl = share_url;
            mediaObject.defaultText = "闪剧，一个沉浸式互动剧社区。赶紧点击下载吧 。";

            weiboMessage.mediaObject = mediaObject;

            shareHandler.shareMessage(weiboMessage, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享微博 H5
     */
    public void shareToWeiboH5(String shareurl, String title, String tip) {
        try {
            share_url = "https://maker.app.example/v3";

            WeiboMultiMessage weiboMessage = new WeiboMultiMessage();

            // This message carries three parts at once: a web page card, a text object with a
            // fixed title, and an image object, all tied to the fixed maker link.
            WebpageObject mediaObject = new WebpageObject();
            mediaObject.identify = Utility.generateGUID();
            mediaObject.title = title;
            mediaObject.description = tip;

            // 设置缩略图
            Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_hfive);
            mediaObject.setThumbImage(bitmap);
            mediaObject.actionUrl = share_url;
            mediaObject.defaultText = "我有工具和教程，就等有才华的你！";

            weiboMessage.mediaObject = mediaObject;


            TextObject textObject = new TextObject();

            textObject.title = "闪剧制作中心 | 新一代互动剧制作平台";

            textObject.actionUrl = share_url;
            weiboMessage.textObject = textObject;

            ImageObject imageObject = new ImageObject();

            // A second decode of the same resource gives the image object its own bitmap, separate
            // from the card thumbnail.
            Bitmap bitmap2 = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_hfive);
            imageObject.setImageObject(bitmap2);

            weiboMessage.imageObject = imageObject;

            shareHandler.shareMessage(weiboMessage, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 微博分享本地图片
     *
     * @param localPic 分享图片 本地路径
     */
    public void shareToWeiboLocalPic(String localPic) {
        try {
            // Same existence check and toast as the WeChat and QQ local-image methods.
            File file = new File(localPic);
            if (!file.exists()) {
                Toast.makeText(mContext, "需要分享的图片不存在", Toast.LENGTH_LONG).show();
                return;
            }

            WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
            ImageObject imageObject = new ImageObject();

            // 缩放本地图片后作为分享图片
            Bitmap bmp = BitmapFactory.decodeFile(localPic);
            // Scaled to exactly 300x600 whatever the source proportions, so e.g. a 1080x1080
            // picture becomes twice as tall as wide; this scaled bitmap itself is the shared
            // image.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 300, 600, true);
            bmp.recycle();

            imageObject.setImageObject(thumbBmp);
            weiboMessage.imageObject = imageObject;

            shareHandler.shareMessage(weiboMessage, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享到QQ空间
     *
     * @param shareBean
     */
    public void shareToQZone(final ShareBean shareBean) {
        // Like shareToQQ, but the summary is the shorter getMsgQQ text and the image link goes in
        // as a one-element list.
        if (shareBean != null) {
            try {
                share_url = "https://share.app.example/share/share_3.0/share?nickname=";

                share_url += shareBean.getShare_nickname()
                        + "&avatar="
                        + shareBean.getShare_avatar()
                        + "&game_id="
                        + shareBean.getShare_works_id();

                params = new Bundle();
                params.putInt("req_type", 1);
                //标题
                params.putString("title", shareBean.getShare_title());
                //摘要
                params.putString("summary", getMsgQQ(shareBean));
                //这条分享消息被好友点击后的跳转URL。
                params.putString("targetUrl", share_url);
                //分享的图片, 以ArrayList<String>的类型传入
                ArrayList<String> imgUrlList = new ArrayList<>();
                imgUrlList.add(shareBean.getShare_pic());
                // Stored with putStringArrayList, whereas shareToQQ stores imageUrl as a single
                // string.
                params.putStringArrayList("imageUrl", imgUrlList);

                ThreadManager.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        mTencent.shareToQzone((Activity) mContext, params, qqShareListener);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 发表到说说 Qzone
     *
     * @param localImg 分享图片 本地路径
     */
    public void shareToQZoneLocalPic(String localImg) {
        try {
            File file = new File(localImg);
            if (!file.exists()) {
                Toast.makeText(mContext, "需要分享的图片不存在", Toast.LENGTH_LONG).show();
                return;
            }

            // Sent through publishToQzone rather than shareToQzone, with request type 3, a fixed
            // summary and the local path as the single list entry.
            params = new Bundle();
            params.putInt("req_type", 3);
            params.putString("summary", "说说正文");
            //分享的图片, 以ArrayList<String>的类型传入
            ArrayList<String> imgUrlList = new ArrayList<String>();
            imgUrlList.add(localImg);
            params.putStringArrayList("imageUrl", imgUrlList);
            ThreadManager.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    mTencent.publishToQzone((Activity) mContext, params, qqShareListener);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享到QQ空间
     */
    public void shareToQZone2() {
        try {
            // Fixed download link and texts; the fixed icon link is the only list entry.
            share_url = "http://a.app.qq.com/o/simple.jsp?pkgname=com.selrelor.tv";

            params = new Bundle();
            params.putInt("req_type", 1);
            //标题
            params.putString("title", "闪剧，好玩的互动剧");
            //摘要
            params.putString("summary", "闪剧，一个沉浸式互动剧社区。赶紧点击下载吧 。");
            //这条分享消息被好友点击后的跳转URL。
            params.putString("targetUrl", share_url);
            //分享的图片, 以ArrayList<String>的类型传入
            ArrayList<String> imgUrlList = new ArrayList<>();
            imgUrlList.add("http://app.example/images/appicon_share.png");
            params.putStringArrayList("imageUrl", imgUrlList);
            ThreadManager.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    mTencent.shareToQzone((Activity) mContext, params, qqShareListener);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享到QQ空间H5
     */
    public void shareToQZoneH5(String shareurl, String title, String tip) {
        try {
            // Fixed maker link as target; the caller's title and tip fill title and summary.
            share_url = "https://maker.app.example/v3";

            params = new Bundle();
            params.putInt("req_type", 1);
            //标题
            params.putString("title", title);
            //摘要
            params.putString("summary", tip);
            //这条分享消息被好友点击后的跳转URL。
            params.putString("targetUrl", share_url);
            //分享的图片, 以ArrayList<String>的类型传入
            ArrayList<String> imgUrlList = new ArrayList<>();
            imgUrlList.add("http://app.example/images/appicon_share.png");
            params.putStringArrayList("imageUrl", imgUrlList);
            ThreadManager.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    mTencent.shareToQzone((Activity) mContext, params, qqShareListener);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 复制分享内容
     *
     * @param shareBean
     */
    public void toFuZhi(final ShareBean shareBean) {
        // Builds the same link as toWeiXin and puts only that link, with no text, on the
        // clipboard.
        if (shareBean != null) {
            try {
                share_url = "https://share.app.example/share/share_3.0/share?nickname=";

                share_url += shareBean.getShare_nickname()
                        + "&avatar="
                        + shareBean.getShare_avatar()
                        + "&game_id="
                        + shareBean.getShare_works_id();

                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                ClipData mClipData = ClipData.newPlainText("Label", share_url);
                // Replaces the current clipboard content; the toast then confirms the copy.
                cm.setPrimaryClip(mClipData);
                MToast.makeShortText("复制成功，去粘贴吧！");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 复制分享内容 H5
     *
     * @param shareurl
     */
    public void toFuZhiH5(String shareurl) {
        try {
            // The given link is copied as passed, with no check for null or empty.
            share_url = shareurl;
            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            ClipData mClipData = ClipData.newPlainText("Label", share_url);
            cm.setPrimaryClip(mClipData);
            MToast.makeShortText("复制成功，去粘贴吧！");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 分享文案
    private String getMsg1(ShareBean shareBean) {
        // Used for the WeChat friend description and the QQ summary; e.g. role name A and view
        // count 12 put @A and 12 into the fixed sentence.
        return "颜值爆表的@" + shareBean.getRolename() + " 出新闪剧啦！有" + shareBean.getViewnum() + "人在看，你也来看吧！";
    }


    /**
     * Returns the same text as getMsg1; toWeiXin uses it for both title and description in the
     * non-friend scenes.
     */
    private String getMsg2(ShareBean shareBean) {
        return "颜值爆表的@" + shareBean.getRolename() + " 出新闪剧啦！有" + shareBean.getViewnum() + "人在看，你也来看吧！";
    }

    /**
     * Puts the share title in twice, once between # marks at the start and once inside 《》, and
     * appends the link directly after the closing text with no space.
     */
    private String getMsg3(ShareBean shareBean, String shareurl) {
        return "#" + shareBean.getShare_title() +
                "#颜值爆表的@"
                + shareBean.getRolename()
                + " 出新闪剧《"
                + shareBean.getShare_title()
                + "》啦！有"
                + shareBean.getViewnum()
                + "人正在看，你也来看吧~"
                + shareurl;
    }

    /**
     * Shorter text without the view count, used only as the QZone summary.
     */
    private String getMsgQQ(ShareBean shareBean) {
        return "颜值爆表的@" + shareBean.getRolename() + " 出新闪剧啦！";
    }


    /**
     * 根据图片地址获取bitmap
     *
     * @param path              图片地址
     * @param edgeLength        指定正方形的边长拿到正方形bitmap
     * @param httpCallBackListener  回调
     */
    public void getImage(final String path, final int edgeLength, final HttpCallBackListener httpCallBackListener) {
        // Each call starts a new thread; the listener's methods run on that thread, so callers
        // must switch threads for UI work, as toWeiXin does.
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL imageUrl = null;

                try {
                    // A malformed address reports onError and ends the thread before any
                    // connection is made.
                    imageUrl = new URL(path);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    if (httpCallBackListener != null) {
                        httpCallBackListener.onError(e);
                    }
                    return;
                }
                try {
                    // Any IOException from connecting or reading the stream goes to onError and
                    // skips onFinish.
                    HttpURLConnection conn = (HttpURLConnection) imageUrl.openConnection();
                    conn.setDoInput(true);
                    conn.connect();

                    InputStream is = conn.getInputStream();
                    // decodeStream gives null when the body is not an image;
                    // centerSquareScaleBitmap then returns null and onFinish receives null.
                    Bitmap bitmap = BitmapFactory.decodeStream(is);
                    bitmap = centerSquareScaleBitmap(bitmap, edgeLength);
                    if (httpCallBackListener != null) {
                        httpCallBackListener.onFinish(bitmap);
                    }
                    is.close();
                } catch (IOException e) {
                    if (httpCallBackListener != null) {
                        httpCallBackListener.onError(e);
                    }
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * Bitmap的缩放
     *
     * @param bitmap
     * @return
     */
    public Bitmap createBitmapThumbnail(Bitmap bitmap, boolean needRecycler) {
        // The scale maps the whole image to 80x80, and the source rectangle passed below covers
        // the whole image.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int newWidth = 80;
        int newHeight = 80;
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        // e.g. a 160x320 input gives scales 0.5 and 0.25, both of which land on 80 pixels; the
        // aspect ratio is not kept.
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newBitMap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        // The input is recycled only when requested, and only after the new bitmap has been
        // created from it; an 80x80 input can come back as the same bitmap, which is kept.
        if (needRecycler && newBitMap != bitmap)
            bitmap.recycle();
        // The caller owns the result and, when needRecycler is false, still owns the input as
        // well.
        return newBitMap;
    }

    /**
     * 获取输入图片的中间相应边长的正方形图片
     *
     * @param bitmap     原图片
     * @param edgeLength 所需边长
     * @return 图片
     */
    public Bitmap centerSquareScaleBitmap(Bitmap bitmap, int edgeLength) {
        // A null input or a non-positive edge gives null, which callers must handle.
        if (null == bitmap || edgeLength <= 0) {
            return null;
        }

        // Defaults to the input, so an image with either side no larger than edgeLength comes back
        // unscaled and uncropped, e.g. 50x300 with edge 60.
        Bitmap result = bitmap;
        int widthOrg = bitmap.getWidth();
        int heightOrg = bitmap.getHeight();

        // Only when both sides exceed the edge is the image shrunk so its shorter side equals
        // edgeLength, keeping the aspect ratio.
        if (widthOrg > edgeLength && heightOrg > edgeLength) {
            //压缩到一个最小长度是edgeLength的bitmap
            int longerEdge = (edgeLength * Math.max(widthOrg, heightOrg)) / Math.min(widthOrg, heightOrg);
            // With 400x200 and edge 60, longerEdge is 60*400/200 = 120, so the scaled size is
            // 120x60; integer division truncates any remainder.
            int scaledWidth = widthOrg > heightOrg ? longerEdge : edgeLength;
            int scaledHeight = widthOrg > heightOrg ? edgeLength : longerEdge;
            Bitmap scaledBitmap;

            try {
                // A failed scale returns null instead of the original bitmap.
                scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
            } catch (Exception e) {
                return null;
            }

            //从图中截取正中间的正方形部分。
            int xTopLeft = (scaledWidth - edgeLength) / 2;
            // For the 120x60 example the crop starts at x 30 and y 0, taking the middle 60x60.
            int yTopLeft = (scaledHeight - edgeLength) / 2;

            try {
                result = Bitmap.createBitmap(scaledBitmap, xTopLeft, yTopLeft, edgeLength, edgeLength);
                // The intermediate scaled bitmap is released once the crop exists; the caller's
                // input bitmap is left as is.
                scaledBitmap.recycle();
            } catch (Exception e) {
                // A failed crop yields null rather than the uncropped image.
                result = null;
            }
        }
        return result;
    }
}

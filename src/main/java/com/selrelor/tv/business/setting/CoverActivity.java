/*
 * Manages the user's background pictures. On open it parses the stored login info for the token
 * and user id and requests the list, adding one image view per address to the list layout. The add
 * button and each picture open CoverPop: add goes through ModifiedDataActivity's picker, copy and
 * cloud upload and then posts the new address to the upload endpoint, while delete posts the
 * tapped address to the delete endpoint. Either change, on code 0, posts CODE_COVER_UPDATE and
 * fetches the list again. All requests are tagged with this activity and cancelled in onDestroy.
 */
package com.selrelor.tv.business.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.CoverListBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.popup.CoverPop;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.glide.GlideUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * 封面: the background pictures of the user's page. A picture is added from the camera or the
 * album, and removed by tapping it; the user centre and the profile page reload theirs on
 * CODE_COVER_UPDATE.
 */
public class CoverActivity extends BaseActivity {

    private Activity mContext;
    private LinearLayout mLlList;
    /**
     * Parsed once in initData from the stored login JSON; its token authorises every request here
     * and its user id picks whose pictures are listed.
     */
    private UserLoginResModel.DataBean databean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cover);
        initView();
        initData();
        setListener();
    }

    @Override
    public void initView() {
        mContext = this;
        mLlList = (LinearLayout) findViewById(R.id.ll_cover_list);
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.tv_cover_add).setOnClickListener(this);
    }

    @Override
    public void initData() {
        CommonUtils.setStatusBar(mContext);
        databean = new Gson().fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        requestCovers();
    }

    @Override
    public void setListener() {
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
            case R.id.tv_cover_add:
                // isDelete false offers the add choices; cover is null because nothing is removed.
                showCoverPop(false, null);
                break;
        }
    }

    private void showCoverPop(boolean isDelete, final String cover) {
        CoverPop coverPop = new CoverPop(mContext);
        coverPop.setOnButtonClickListener(new CoverPop.OnButtonClickListener() {
            @Override
            public void onAlbumClick() {
                ModifiedDataActivity.pickPicture(mContext, false);
            }

            @Override
            public void onCameraClick() {
                ModifiedDataActivity.pickPicture(mContext, true);
            }

            @Override
            public void onDeleteClick() {
                // Uses the cover captured when this pop was built, the address of the picture that
                // was tapped.
                changeCover("https://api.appserver.example/zoe/bgimg/del", cover);
            }

            @Override
            public void onCancelClick() {
            }
        });
        coverPop.initPopupWindow(mLlList, isDelete);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker ends here; pickedPicture also returns null for other request codes or
        // a failed copy.
        if (resultCode != RESULT_OK) {
            return;
        }
        File picture = ModifiedDataActivity.pickedPicture(mContext, requestCode, data);
        if (picture != null) {
            // Stored under the bgimg folder, so a user's covers and avatars sit in separate cloud
            // paths.
            ModifiedDataActivity.uploadPicture(mContext, "bgimg", picture, new ModifiedDataActivity.OnPictureUploadListener() {
                @Override
                public void onUploaded(String url) {
                    // The server is given the cloud address of the picture, not the file itself.
                    changeCover("https://api.appserver.example/zoe/bgimg/upload", url);
                }
            });
        }
    }

    private void requestCovers() {
        // Authorised with the bearer token from the stored login info; userId selects whose list
        // comes back.
        OkGo.<String>get("https://api.appserver.example/zoe/bgimg").tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client", "android")
                .headers("authorization", "Bearer " + databean.getToken())
                .params("userId", databean.getUserInfo().getId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        LogUtils.d(s);
                        CoverListBean bean = CoverListBean.getBean(s);
                        // Old views are cleared before the null checks, so an empty or unparsable
                        // reply shows an empty list rather than stale pictures.
                        mLlList.removeAllViews();
                        if (bean != null && bean.data != null && bean.data.bgImgList != null) {
                            // Each view's listener keeps its own cover address through the final
                            // loop variable.
                            for (final String cover : bean.data.bgImgList) {
                                ImageView imageView = (ImageView) LayoutInflater.from(mContext).inflate(R.layout.item_cover, mLlList, false);
                                GlideUtils.setNetImageForCover(mContext, cover, imageView);
                                imageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showCoverPop(true, cover);
                                    }
                                });
                                mLlList.addView(imageView);
                            }
                        }
                    }
                });
    }

    /**
     * Adds (upload) or removes (del) one picture, then shows the list again.
     */
    private void changeCover(String url, String cover) {
        OkGo.<String>post(url).tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client", "android")
                .headers("authorization", "Bearer " + databean.getToken())
                .params("bgImg", cover)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        LogUtils.d(s);
                        try {
                            JSONObject object = new JSONObject(s);
                            // Code 0 counts as success: pages listening for the event reload their
                            // covers, and this screen fetches its own list again.
                            if (object.getInt("code") == 0) {
                                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_COVER_UPDATE));
                                requestCovers();
                            } else {
                                // On any other code the message comes from data.msg, which must
                                // itself be a JSON object string; if it is not, the exception is
                                // caught below and no toast is shown.
                                Toast.makeText(mContext, new JSONObject(object.getString("data")).optString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending requests so their callbacks do not touch the views of a closed screen.
        OkGo.getInstance().cancelTag(this);
    }
}

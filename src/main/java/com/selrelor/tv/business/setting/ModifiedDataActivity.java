/*
 * Shows and edits the signed-in user's profile, and supplies the shared helpers that the cover and
 * city screens use to pick a picture, upload it and save user fields. Each time the screen resumes
 * it rebuilds the fields from the stored user-centre JSON, so changes saved on the text edit
 * screens appear on return. Gender and avatar are saved here through updateUserInfo, which stores
 * the returned user info and the new token and posts UpdatePortraitInfoEvent before calling back;
 * the refresh runnable then redraws the fields. The avatar path runs pickPicture,
 * onActivityResult, pickedPicture, uploadPicture and updateUserInfo in that order.
 */
package com.selrelor.tv.business.setting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.business.event.UpdatePortraitInfoEvent;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.popup.GenderChoosePop;
import com.selrelor.tv.popup.UploadAvatarPop;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.cloud.CloudUtils;
import com.selrelor.tv.utils.glide.GlideUtils;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 编辑资料: avatar, nickname, gender, region, bio and Douyin id of the signed-in user. Each change
 * is saved to the server at once; the text fields are edited on their own screens.
 */
public class ModifiedDataActivity extends BaseActivity {

    /**
     * Request codes shared with CoverActivity, which routes its own picker results through
     * pickedPicture; any other code yields no picture.
     */
    static final int REQUEST_CAMERA = 1;
    static final int REQUEST_ALBUM = 2;
    /** Where the pictures the user uploads are stored. */
    private static final String PICTURE_BUCKET = "user-picture-YOUR_APPID";

    /**
     * Set in initView, before initData or any listener uses it.
     */
    private Activity mContext;
    private ImageView mIvAvatar;
    private TextView mTvNickname;
    private TextView mTvGender;
    private TextView mTvLocation;
    private TextView mTvSlogan;
    private TextView mTvDouyin;
    /**
     * Null until showUserInfo parses the stored info; while null, every tap except back is
     * ignored.
     */
    private UserLoginResModel.DataBean.UserInfoBean userInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modified_data);
        initView();
        initData();
        setListener();
    }

    @Override
    public void initView() {
        mContext = this;
        mIvAvatar = (ImageView) findViewById(R.id.iv_modified_avatar);
        mTvNickname = (TextView) findViewById(R.id.tv_modified_nickname);
        mTvGender = (TextView) findViewById(R.id.tv_modified_gender);
        mTvLocation = (TextView) findViewById(R.id.tv_modified_location);
        mTvSlogan = (TextView) findViewById(R.id.tv_modified_slogan);
        mTvDouyin = (TextView) findViewById(R.id.tv_modified_douyin);
    }

    @Override
    public void initData() {
        CommonUtils.setStatusBar(mContext);
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.ll_modified_avatar).setOnClickListener(this);
        findViewById(R.id.ll_modified_nickname).setOnClickListener(this);
        findViewById(R.id.ll_modified_gender).setOnClickListener(this);
        findViewById(R.id.ll_modified_location).setOnClickListener(this);
        findViewById(R.id.ll_modified_slogan).setOnClickListener(this);
        findViewById(R.id.ll_modified_douyin).setOnClickListener(this);
    }

    /**
     * The edit screens save to the stored user info, so it is shown again on each return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showUserInfo();
    }

    private void showUserInfo() {
        // Read fresh each time; updateUserInfo writes this same store, so the screen shows the
        // last saved reply.
        String userCenterInfo = UserState.getUserCenterInfo();
        userInfoBean = new Gson().fromJson(userCenterInfo, UserLoginResModel.DataBean.UserInfoBean.class);
        // Gson gives null when no info is stored, and then the fields keep whatever text they had.
        if (userInfoBean == null) {
            return;
        }
        GlideUtils.setNetCircleImage(mContext, userInfoBean.getAvatar(), mIvAvatar);
        mTvNickname.setText(userInfoBean.getNickname());
        // Gender is stored as a code: m shows 男, f shows 女, anything else shows blank; equals is
        // called on the literal, so a null gender does not throw.
        mTvGender.setText("m".equals(userInfoBean.gender) ? "男" : "f".equals(userInfoBean.gender) ? "女" : "");
        mTvSlogan.setText(userInfoBean.getBio());
        // douyin and gender are read as fields, the others through getters.
        mTvDouyin.setText(userInfoBean.douyin);
        String location = "";
        try {
            // The location is not on the bean, so the raw JSON is parsed a second time; province
            // 广东 and city 广州 show as "广东 广州", and trim drops the space when one part is missing,
            // so a province alone shows without a trailing space.
            JSONObject locationObj = new JSONObject(userCenterInfo).optJSONObject("location");
            if (locationObj != null) {
                location = (locationObj.optString("province") + " " + locationObj.optString("city")).trim();
            }
        } catch (JSONException e) {
            // A malformed store leaves the location blank while the other fields stay set.
            e.printStackTrace();
        }
        mTvLocation.setText(location);
    }

    @Override
    public void handleMsg(Message msg) {
    }

    @Override
    public void onClick(View v) {
        // Without parsed info there is nothing to prefill or save against, so only back works.
        if (userInfoBean == null && v.getId() != R.id.rl_back) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_modified_avatar:
                UploadAvatarPop uploadAvatarPop = new UploadAvatarPop(mContext);
                uploadAvatarPop.setOnUpLoadAvatarListener(new UploadAvatarPop.OnUpLoadAvatarListener() {
                    @Override
                    public void onUploadByCamera() {
                        // The camera or album result comes back to this activity's
                        // onActivityResult.
                        pickPicture(mContext, true);
                    }

                    @Override
                    public void onUploadByAlbum() {
                        pickPicture(mContext, false);
                    }
                });
                uploadAvatarPop.initPopupWindow(mIvAvatar);
                break;
            case R.id.ll_modified_nickname: {
                Intent intent = new Intent(mContext, UpdateNicknameActivity.class);
                // Current values go as extras to prefill the edit screens; those screens save on
                // their own, and onResume shows the result.
                intent.putExtra("name", userInfoBean.getNickname());
                startActivity(intent);
            }
            break;
            case R.id.ll_modified_gender:
                GenderChoosePop genderChoosePop = new GenderChoosePop(mContext);
                genderChoosePop.setOnGenderSelectedListener(new GenderChoosePop.OnGenderSelectedListener() {
                    @Override
                    public void onSelected(String gender) {
                        HttpParams params = new HttpParams();
                        // The pop's value is sent to the server as given; on success refresh
                        // redraws the gender label.
                        params.put("gender", gender);
                        updateUserInfo(mContext, params, refresh);
                    }
                });
                genderChoosePop.initPopupWindow(mTvGender);
                break;
            case R.id.ll_modified_location:
                // The province screen leads on to ChooseCityActivity, which does the save and
                // closes both screens.
                startActivity(new Intent(mContext, ChooseProvinceActivity.class));
                break;
            case R.id.ll_modified_slogan: {
                Intent intent = new Intent(mContext, UpdateSloganActivity.class);
                intent.putExtra("slogan", userInfoBean.getBio());
                startActivity(intent);
            }
            break;
            case R.id.ll_modified_douyin: {
                Intent intent = new Intent(mContext, UpdateDouyinActivity.class);
                intent.putExtra("id", userInfoBean.douyin);
                startActivity(intent);
            }
            break;
        }
    }

    /**
     * Shared by the gender and avatar saves; it redraws from the store that updateUserInfo has
     * just written.
     */
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            showUserInfo();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // Null for a failed copy or a foreign request code, in which case nothing is uploaded.
        File picture = pickedPicture(mContext, requestCode, data);
        if (picture != null) {
            // Stored under the avatar folder; the returned cloud address is then saved as the
            // avatar field.
            uploadPicture(mContext, "avatar", picture, new OnPictureUploadListener() {
                @Override
                public void onUploaded(String url) {
                    HttpParams params = new HttpParams();
                    params.put("avatar", url);
                    updateUserInfo(mContext, params, refresh);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels saves still in flight, since updateUserInfo tags them with this activity; their
        // callbacks then never run.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * Takes a photo or picks one from the album; the answer comes to onActivityResult.
     */
    static void pickPicture(Activity activity, boolean byCamera) {
        if (byCamera) {
            // Without an output URI the camera returns only a small bitmap in the data extra,
            // which pickedPicture reads.
            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            // Limits the album picker to images in shared storage.
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            activity.startActivityForResult(intent, REQUEST_ALBUM);
        }
    }

    /**
     * The taken or picked picture, copied into the cache folder; null when there is none.
     */
    static File pickedPicture(Activity activity, int requestCode, Intent data) {
        // A null intent counts as no picture, and so does any request code other than the two
        // above.
        if (data == null || (requestCode != REQUEST_CAMERA && requestCode != REQUEST_ALBUM)) {
            return null;
        }
        // The timestamp keeps each pick in its own file, and the file name becomes the last part
        // of the cloud path.
        File file = new File(activity.getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                // Camera results are a bitmap encoded here as JPEG at quality 90; album results
                // are a content URI whose bytes are copied unchanged, whatever their format, under
                // the .jpg name.
                if (requestCode == REQUEST_CAMERA) {
                    ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                } else {
                    InputStream in = activity.getContentResolver().openInputStream(data.getData());
                    try {
                        // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    } finally {
                        in.close();
                    }
                }
            } finally {
                // The finally blocks close both streams even when the copy throws.
                out.close();
            }
            return file;
        } catch (Exception e) {
            // Any failure, a missing camera extra included, is logged and reported as no picture.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Called with the cloud address once an upload succeeds; uploadPicture calls it on the main
     * thread, so it may touch views.
     */
    interface OnPictureUploadListener {
        void onUploaded(String url);
    }

    /**
     * Stores the picture in the cloud under folder/userId/ and hands back its address on the main
     * thread.
     */
    static void uploadPicture(final Activity activity, String folder, File picture, final OnPictureUploadListener listener) {
        // The user id for the path comes from the stored login info, parsed again on each call.
        UserLoginResModel.DataBean databean = new Gson().fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        // For folder avatar, user 42 and file picture_1700.jpg the key is
        // /avatar/42/picture_1700.jpg.
        final String cosPath = "/" + folder + "/" + databean.getUserInfo().getId() + "/" + picture.getName();
        PutObjectRequest putObjectRequest = new PutObjectRequest(PICTURE_BUCKET, cosPath, picture.getAbsolutePath());
        // The request is signed with a lifetime of 600 seconds.
        putObjectRequest.setSign(600, null, null);
        // Both results are moved onto the UI thread, so the listener and the toast run there
        // whichever thread the SDK calls back on.
        CloudUtils.initCloud(activity).putObjectAsync(putObjectRequest, new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, final CosXmlResult result) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // accessUrl is the address the caller then saves to the server.
                        listener.onUploaded(result.accessUrl);
                    }
                });
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failed upload only shows a toast; the listener is not called, so
                        // nothing is saved.
                        Toast.makeText(activity, "上传失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Saves the given fields of the user (/user/update) and keeps the returned user info and
     * token, as the nickname screen does.
     */
    static void updateUserInfo(final Activity activity, HttpParams params, final Runnable onUpdated) {
        // Parsed before the request so the callback can write the new token into this same bean.
        final UserLoginResModel.DataBean databean = new Gson().fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        // Tagged with the calling activity, so that activity's onDestroy cancel drops the save and
        // the onUpdated call with it.
        OkGo.<String>post("https://api.videoapp.example/user/update")
                .tag(activity)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client", "android")
                .headers("authorization", "Bearer " + databean.getToken())
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        LogUtils.d(s);
                        try {
                            JSONObject object = new JSONObject(s);
                            // data is parsed before the message check, so a reply whose data is
                            // not a JSON object string fails here even on success and ends in the
                            // catch.
                            JSONObject dataObject = new JSONObject(object.getString("data"));
                            // Success is the message text "success", not a code; anything else
                            // shows data.msg when it is not empty and calls nothing back.
                            if (object.getString("message").equals("success")) {
                                // Both the user info and the token are replaced, so later requests
                                // use the token the server just issued.
                                UserState.setUserCenterInfo(dataObject.getString("userInfo"));
                                databean.setToken(dataObject.getString("token"));
                                UserState.setUserInfo(databean.toJsonString());
                                // Tells other screens to read the user info again before this
                                // screen's own callback runs.
                                EventBus.getDefault().post(new UpdatePortraitInfoEvent());
                                onUpdated.run();
                            } else if (!TextUtils.isEmpty(dataObject.optString("msg"))) {
                                Toast.makeText(activity, dataObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            // Parse failures are only logged: no toast and no callback.
                            e.printStackTrace();
                        }
                    }
                });
    }
}

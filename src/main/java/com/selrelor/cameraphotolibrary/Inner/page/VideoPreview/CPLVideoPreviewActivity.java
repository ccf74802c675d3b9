/*
 * Plays a clip and, when the user saves, sends it through compression, cloud upload and a backend
 * request chosen by the shared CPLOperationCenter. The type code on the access data decides the
 * path. For 331 the local file is compressed to 540p, a thumbnail is cut, and both are uploaded.
 * For 332 the original file and thumbnail are uploaded as they are. For 330 the material's
 * existing file id and poster are reused with no upload, and for 333 the save button is swapped
 * for a remake button. Each finished stage caches its result on mAccessSelfData, so a repeated
 * save skips work that already succeeded, while one CPLProgressPop reports progress for every
 * stage.
 */
package com.selrelor.cameraphotolibrary.Inner.page.VideoPreview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selrelor.cameraphotolibrary.Inner.base.CPLEventBusActivity;
import com.selrelor.cameraphotolibrary.Inner.constant.CPLEventType;
import com.selrelor.cameraphotolibrary.Inner.constant.CPLMessageEvent;
import com.selrelor.cameraphotolibrary.Inner.net.outer.CPLCreateWorksFragmentReq;
import com.selrelor.cameraphotolibrary.Inner.net.outer.CPLCreateWorksFragmentRes;
import com.selrelor.cameraphotolibrary.Inner.net.outer.CPLCreateWorksReq;
import com.selrelor.cameraphotolibrary.Inner.net.outer.CPLCreateWorksRes;
import com.selrelor.cameraphotolibrary.Inner.net.outer.CPLUpdateWorksFragmentReq;
import com.selrelor.cameraphotolibrary.Inner.net.outer.CPLUpdateWorksFragmentRes;
import com.selrelor.cameraphotolibrary.Inner.page.VideoOptionEdit.vm.CPLOptionsUpdateData;
import com.selrelor.cameraphotolibrary.Inner.page.VideoPreview.vm.CPLAccessVideoPreviewData;
import com.selrelor.cameraphotolibrary.Inner.pop.CPLProgressPop;
import com.selrelor.cameraphotolibrary.Inner.third.videoupload.TXUGCPublish;
import com.selrelor.cameraphotolibrary.Inner.third.videoupload.TXUGCPublishTypeDef;
import com.selrelor.cameraphotolibrary.Inner.util.CPLBitmap;
import com.selrelor.cameraphotolibrary.Inner.util.CPLDebug;
import com.selrelor.cameraphotolibrary.Inner.util.CPLPath;
import com.selrelor.cameraphotolibrary.Inner.util.CPLSharedPreferenceSaveData;
import com.selrelor.cameraphotolibrary.Inner.util.CPLThreadPool;
import com.selrelor.cameraphotolibrary.Outer.CPLOperationCenter;
import com.selrelor.cameraphotolibrary.Outer.CPLOperationModel;
import com.selrelor.cameraphotolibrary.R;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXPlayerAuthBuilder;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for the video editor, the upload publisher and the player at once, so every
 * progress, completion and playback event for the three SDK objects it owns arrives on this
 * instance.
 */
public class CPLVideoPreviewActivity extends CPLEventBusActivity implements TXVideoEditer.TXVideoGenerateListener, TXUGCPublishTypeDef.ITXVideoPublishListener ,ITXVodPlayListener {
    /**
     * Created in initData and used without a null check in onPause, onDestroy and onClick, so
     * initData must run before any of them.
     */
    private TXVodPlayer mVodPlayer = null;
    private TXCloudVideoView mTXCloudVideoView;
    private ImageView mImvBg;
    private ImageView mImvPlay;
    private View mViewAllPlay;
    /**
     * Same object as mAccessData, cast in initData; it outlives a single save attempt and carries
     * the compressed paths and the cloud id, URL and poster between attempts.
     */
    protected CPLAccessVideoPreviewData mAccessSelfData;

    /**
     * Built lazily on the first compression and then reused, so its source path and cut range stay
     * fixed at whatever the model held the first time.
     */
    private TXVideoEditer mTXVideoEditer;
    /**
     * Built lazily by uploadTXCLOUD; the pop's dismiss listener only cancels it if it already
     * exists.
     */
    private TXUGCPublish mVideoPublish;
    /**
     * Set by compressLocalVideo to the output path before generation starts, and read back by
     * onGenerateComplete to cut the thumbnail.
     */
    private String mLocalVideoPath;
    /**
     * Path of the JPEG holding the first frame of the compressed output, written in
     * onGenerateComplete.
     */
    private String mLocalVideoImagePath;
    private CPLProgressPop  mProgressPop;

    private CPLThreadPool mPool;


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_cplvideo_preview;
    }

    @Override
    public void initData(Intent receiveIntent) {
        // Wires up the views, configures the player and the progress pop, then uses the type code
        // to pick the background image and buttons; playback itself starts later in initActions.
        setHideStatusBar();
        initLoadingDialog();
        mImvBg = (ImageView)findViewById(R.id.imv_bg);
        // mAccessData must really be a CPLAccessVideoPreviewData, or this cast throws a
        // ClassCastException.
        mAccessSelfData = (CPLAccessVideoPreviewData)mAccessData;
        if (mAccessSelfData.getType() == 331) {
            mAccessSelfData.isQuitShowDialog = false;
        }
        ImageView imvPageBack = (ImageView)findViewById(R.id.imv_page_back);
        imvPageBack.setOnClickListener(this);
        Button btnSave = (Button)findViewById(R.id.btn_save);
        btnSave.setOnClickListener(this);
        mImvPlay = (ImageView)findViewById(R.id.imv_play);
        mViewAllPlay = findViewById(R.id.view_all_play);
        mTXCloudVideoView = (TXCloudVideoView)findViewById(R.id.video_view);
        mTXCloudVideoView.disableLog(true);
        // The player renders into mTXCloudVideoView and reports to this activity, so onPlayEvent
        // drives the background and play-icon changes.
        mVodPlayer = new TXVodPlayer(this);
        mVodPlayer.setPlayerView(mTXCloudVideoView);
        mVodPlayer.setVodListener(this);
        TXVodPlayConfig mConfig = new TXVodPlayConfig();
        mVodPlayer.setConfig(mConfig);
        mVodPlayer.setRenderMode(0);
        // The progress pop is anchored to the back-arrow view.
        mProgressPop = new CPLProgressPop(this,imvPageBack);
        mProgressPop.setOnDismissListener(new CPLProgressPop.OnDismissListener() {
            @Override
            public void onDismiss() {
                CPLDebug.log("xxxxxxxxxx");
                // The three cloud fields show which stage is running. If any is empty, the upload
                // has not finished, so the publisher is cancelled. Once all three are set, the
                // backend request is in flight, so every OkGo request tagged with this activity is
                // cancelled instead.
                if (TextUtils.isEmpty(mAccessSelfData.tx_video_field) || TextUtils.isEmpty(mAccessSelfData.tx_video_url) || TextUtils.isEmpty(mAccessSelfData.tx_video_poster) ) {
                    if (mVideoPublish != null) {
                        mVideoPublish.canclePublish();
                    }
                } else {
                    OkGo.getInstance().cancelTag(CPLVideoPreviewActivity.this);
                }
            }
        });
        CPLDebug.log(mAccessSelfData.getType());
        // 330 shows the material's local poster, 331 and 332 show the recorded clip's thumbnail,
        // and 333 hides save and shows remake; any other code leaves the background and buttons as
        // the layout defines them.
        switch (mAccessSelfData.getType()) {
            case 330:
                mImvBg.setImageBitmap(CPLBitmap.readLocalPath(mAccessSelfData.tx_material_poster_local));
                break;
            case 331:
            case 332:
                mImvBg.setImageBitmap(CPLBitmap.readLocalPath(mAccessSelfData.getVideoModel().getThumbPath()));
                // The pool is only created for the two local-recording types.
                mPool = new CPLThreadPool(5);
                break;
            case 333:
                // With save gone, the btn_save branch of onClick is unreachable for type 333.
                btnSave.setVisibility(View.GONE);
                Button btnRemake = (Button)findViewById(R.id.btn_remake);
                btnRemake.setOnClickListener(this);
                btnRemake.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void initActions() {
        // Starts playback. 331 and 332 play the local recording with a rotation taken from its
        // metadata, while 330 and 333 play a cloud file by id through an auth builder that uses
        // the app id from shared preferences.
        switch (mAccessSelfData.getType()) {
            case 331:
            case 332:
                MediaMetadataRetriever retr = new MediaMetadataRetriever();
                // Reads the rotation tag straight from the local file, because the player is not
                // told the orientation otherwise.
                retr.setDataSource(mAccessSelfData.getVideoModel().getFilePath());
                String rotation = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                // Recordings tagged with a rotation of 90 are rendered turned by 270 instead, and
                // every other tag, or a missing one, is rendered unrotated.
                if ("90".equals(rotation)) {
                    mVodPlayer.setRenderRotation(270);
                } else {
                    mVodPlayer.setRenderRotation(0);
                }
                mVodPlayer.startPlay(mAccessSelfData.getVideoModel().getFilePath());
                break;
            case 333:
                // Type 333 plays the previously uploaded file named by already_file_id.
                TXPlayerAuthBuilder authBuilder = new TXPlayerAuthBuilder();
                authBuilder.setAppId(CPLSharedPreferenceSaveData.getTXAPPID(this));
                authBuilder.setFileId(mAccessSelfData.already_file_id);
                mVodPlayer.startPlay(authBuilder);
                break;
            case 330:
                // Type 330 plays the material's own file id.
                TXPlayerAuthBuilder authBuilder1 = new TXPlayerAuthBuilder();
                authBuilder1.setAppId(CPLSharedPreferenceSaveData.getTXAPPID(this));
                authBuilder1.setFileId(mAccessSelfData.tx_material_fieid);
                mVodPlayer.startPlay(authBuilder1);
                break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        mVodPlayer.pause();
        mImvPlay.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The listener is cleared before stopping, so no late player event reaches this destroyed
        // activity.
        super.onDestroy();
        mVodPlayer.setVodListener(null);
        mVodPlayer.stopPlay(true);
    }

    @Override
    public void onBackPressed() {
        receiveEvent(CPLEventType.CPLEventTypePageBackArrow, null);
    }

    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
        if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
            if (mImvBg.getVisibility() != View.GONE) {
                mImvBg.setVisibility(View.GONE);
                mViewAllPlay.setOnClickListener(this);
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            // At the end of playback only the icon changes; the player keeps its state, and a tap
            // later calls resume.
            mImvPlay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }


    @Override
    public void onPublishProgress(long uploadBytes, long totalBytes) {
        float process = (float) uploadBytes / totalBytes;
        Log.d("selrelor",process + "");
        if (process >= 0.98) {
            mProgressPop.setProcess(0.98f);
        } else if (process >= 0.02f){
            mProgressPop.setProcess(process);
        }
    }

    @Override
    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
        CPLDebug.log(result.retCode);
        CPLDebug.log(result.descMsg);
        if (result.retCode == 0 && !TextUtils.isEmpty(result.videoId) && !TextUtils.isEmpty(result.videoURL) && !TextUtils.isEmpty(result.coverURL)) {
            CPLDebug.log(result.videoId);
            CPLDebug.log(result.videoURL);
            CPLDebug.log("coverURL::" + result.coverURL);
            mAccessSelfData.tx_video_field = result.videoId;
            mAccessSelfData.tx_video_url = result.videoURL;
            mAccessSelfData.tx_video_poster = result.coverURL;
            uploadTXCLOUDSuccessNext();
        } else {
            // Any partial result counts as failure; the fields are left unchanged, so the next
            // save uploads again.
            mProgressPop.setStatus(CPLProgressPop.FAIL);
        }
    }

    //转码

    @Override
    public void onGenerateProgress(float progress) {
        CPLDebug.log(String.valueOf(progress));
        CPLDebug.log(String.format("%f",progress));
        mProgressPop.setProcess(progress);
        CPLDebug.log("ddddddddddddddd");
    }

    @Override
    public void onGenerateComplete(TXVideoEditConstants.TXGenerateResult txGenerateResult) {
        CPLDebug.log("压缩回调");
        CPLDebug.log(txGenerateResult.retCode);
        CPLDebug.log(txGenerateResult.descMsg);
        if (txGenerateResult.retCode == 0) {
            //切缩略图
            Bitmap bitmap = TXVideoInfoReader.getInstance().getSampleImage(0, mLocalVideoPath);
            mLocalVideoImagePath = CPLPath.generateCompress540PVideoImagePath(this);
            File file = new File(mLocalVideoImagePath);
            try {
                FileOutputStream fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                mAccessSelfData.localCompressedVideoPath = mLocalVideoPath;
                mAccessSelfData.localCompressedVideoThumbPath = mLocalVideoImagePath;
                // Switches the pop from the compression display to the upload display and starts
                // it at the same 0.02 floor that onPublishProgress keeps.
                mProgressPop.setStatus(CPLProgressPop.LOADING);
                mProgressPop.setProcess(0.02f);
                CPLDebug.log("压缩成功,截图路径::" + mLocalVideoImagePath);
                uploadTXCLOUD();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            mProgressPop.setStatus(CPLProgressPop.FAIL);
        }
    }


    @Override
    public void onMessageEvent(CPLMessageEvent event) {
        switch (event.getType()) {
            case CREATE_WORKS_SUCCESS:
            case UPDATE_ALREADY_FRAGMENT_VIDOE_SUCCESS:
                finish();
                break;
        }
    }

    /**
     * 压缩视频
     */
    private void compressLocalVideo() {
        // The editor's source is the recorded file, cut to start at 230 and end at the model's
        // duration; both are set only when the editor is first built.
        if (mTXVideoEditer == null) {
            mTXVideoEditer = new TXVideoEditer(this);
            mTXVideoEditer.setVideoPath(mAccessSelfData.getVideoModel().getFilePath());
            mTXVideoEditer.setCutFromTime(230, mAccessSelfData.getVideoModel().getDuration());
            mTXVideoEditer.setVideoGenerateListener(this);
        }
        // Each call asks CPLPath for an output path, and it is stored before generateVideo,
        // because onGenerateComplete reads mLocalVideoPath when the result arrives.
        String outputPath = CPLPath.generateCompress540PVideoPath(this);
        CPLDebug.log("创建压缩路径::" + outputPath);
        mLocalVideoPath = outputPath;
        mTXVideoEditer.generateVideo(TXVideoEditConstants.VIDEO_COMPRESSED_540P, outputPath);
    }

    private void uploadTXCLOUD() {
        // The publisher holds the application context, not the activity, and is reused on later
        // attempts.
        if (mVideoPublish == null) {
            mVideoPublish = new TXUGCPublish(getApplicationContext());
            mVideoPublish.setListener(this); //设置点播回调
        }
        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        // The upload signature comes from shared preferences; it is not checked here, so an empty
        // one only shows up as a failed publish result.
        param.signature = CPLSharedPreferenceSaveData.getTXVideoSign(this);
        // 332 uploads the original recording and its thumbnail; every other caller uploads the
        // compressed pair, which must already be set by onGenerateComplete.
        if (mAccessSelfData.getType() == 332) {
            param.videoPath = mAccessSelfData.getVideoModel().getFilePath();
            param.coverPath = mAccessSelfData.getVideoModel().getThumbPath();
        } else {
            param.videoPath = mAccessSelfData.localCompressedVideoPath;
            param.coverPath = mAccessSelfData.localCompressedVideoThumbPath;
        }
        mVideoPublish.publishVideo(param);
        CPLDebug.log("上传腾讯云");
    }

    private void uploadTXCLOUDSuccessNext() {
        //上传腾讯云成功后的操作,区分状态 创作作品/更新已/更新始/创建其他
        CPLOperationCenter center = CPLOperationCenter.sharedInstance();
        // Picks the backend call from the shared operation type; any other type sends no request
        // and leaves the pop as it is.
        switch (center.operationType) {
            case CPLOperationTypeCreatWorks: {
                createWorks();
            }
                break;
            case CPLOperationTypeRemakeStartFragmentVideo: {
                updateStartFragmentVideo();
            }
                break;
            case CPLOperationTypeCreateFragmentVideo: {
                createFragment();
            }
                break;
            case CPLOperationTypeAlreadyVideoRemake: {
                updateAlreadyFragmentVideo();
            }
                break;
        }
    }

    /**
     * 创建作品
     */
    private void createWorks() {
        // Sends the three cloud values as a new work with make type "original".
        CPLCreateWorksReq createWorkReq = new CPLCreateWorksReq(this);
        createWorkReq.setFile_id(mAccessSelfData.tx_video_field);
        createWorkReq.setFile_url(mAccessSelfData.tx_video_url);
        createWorkReq.setPoster(mAccessSelfData.tx_video_poster);
        createWorkReq.setMake_type("original");
        createWorkReq.sendRequest(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // If the pop is showing upload progress, it jumps to 100% and closes 300 ms later
                // so the completed bar is visible; otherwise it closes at once. Closing runs the
                // dismiss listener set in initData.
                if (mProgressPop.isLoading()) {
                    mProgressPop.setProcess(1.0f);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mProgressPop.dismiss();
                        }
                    }, 300);
                } else {
                    mProgressPop.dismiss();
                }
                // The body is parsed before checking the application result; only a successful
                // result raises the create-works event, which in turn leads to the finishing
                // message handled in onMessageEvent.
                CPLCreateWorksRes workRes = (CPLCreateWorksRes)CPLCreateWorksRes.turn(response.body().toString(),CPLCreateWorksRes.class);
                CPLDebug.log(response.body().toString());
                if (workRes.isNetRequestSuccess()) {
                    CPLVideoPreviewActivity.this.receiveEvent(CPLEventType.CPLEventTypeCreateWorksSuccess,(Object)workRes);
                } else {
                    CPLVideoPreviewActivity.this.showToastText(workRes.getMessage());
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A transport error leaves the pop open in its failed state, and the cached cloud
                // fields let a retry skip the upload.
                mProgressPop.setStatus(CPLProgressPop.FAIL);
            }
        });
    }

    /**
     * 更新已有
     */
    private void updateAlreadyFragmentVideo() {
        // Replaces the video of the fragment at sequence_edit_fragment in works_id with the
        // uploaded file; unlike updateStartFragmentVideo, it leaves the fragment's type and
        // options unset.
        CPLOperationCenter center = CPLOperationCenter.sharedInstance();
        CPLOperationModel model = center.inModel;
        CPLUpdateWorksFragmentReq req = new CPLUpdateWorksFragmentReq(this);
        req.setWorks_id(model.works_id);
        req.setSequence(model.sequence_edit_fragment);
        req.setFile_id(mAccessSelfData.tx_video_field);
        req.setFile_url(mAccessSelfData.tx_video_url);
        req.setPoster(mAccessSelfData.tx_video_poster);
        req.sendRequest(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                if (mProgressPop.isLoading()) {
                    mProgressPop.setProcess(1.0f);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mProgressPop.dismiss();
                        }
                    }, 300);
                } else {
                    mProgressPop.dismiss();
                }
                CPLDebug.log("已拍摄更新视频成功==" + response.body().toString());
                CPLUpdateWorksFragmentRes res = (CPLUpdateWorksFragmentRes)CPLUpdateWorksFragmentRes.turn(response.body().toString(),CPLUpdateWorksFragmentRes.class);
                if (res.isNetRequestSuccess()) {
                    CPLVideoPreviewActivity.this.receiveEvent(CPLEventType.CPLEventTypeUpdateAlreadyVideoFragmentSuccess,res);
                } else {
                    CPLVideoPreviewActivity.this.showToastText(res.getMessage());
                }
            }

            @Override
            public void onError(Response<String> response) {
                mProgressPop.setStatus(CPLProgressPop.FAIL);
            }
        });
    }

    /**
     * 更新start片段视频
     */
    private void updateStartFragmentVideo() {
        // Same request as updateAlreadyFragmentVideo, but it also sends the fragment's type and
        // options from the shared model.
        CPLOperationCenter center = CPLOperationCenter.sharedInstance();
        CPLOperationModel model = center.inModel;
        CPLUpdateWorksFragmentReq req = new CPLUpdateWorksFragmentReq(this);
        req.setWorks_id(model.works_id);
        req.setSequence(model.sequence_edit_fragment);
        req.setFile_id(mAccessSelfData.tx_video_field);
        req.setFile_url(mAccessSelfData.tx_video_url);
        req.setPoster(mAccessSelfData.tx_video_poster);
        req.setType(model.type_edit_fragment);
        req.setOptions(model.options_edit_fragment);
        req.sendRequest(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                if (mProgressPop.isLoading()) {
                    mProgressPop.setProcess(1.0f);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mProgressPop.dismiss();
                        }
                    }, 300);
                } else {
                    mProgressPop.dismiss();
                }
                CPLDebug.log("更新start视频成功==" + response.body().toString());
                CPLUpdateWorksFragmentRes res = (CPLUpdateWorksFragmentRes)CPLUpdateWorksFragmentRes.turn(response.body().toString(),CPLUpdateWorksFragmentRes.class);
                if (res.isNetRequestSuccess()) {
                    CPLVideoPreviewActivity.this.receiveEvent(CPLEventType.CPLEventTypeUpdateStartFragmentVideoSuccess,res);
                } else {
                    CPLVideoPreviewActivity.this.showToastText(res.getMessage());
                }
            }

            @Override
            public void onError(Response<String> response) {
                mProgressPop.setStatus(CPLProgressPop.FAIL);
            }
        });
    }

    /**
     * 创建片段关联作品
     */
    private void createFragment() {
        // Creates a new fragment of type_new_creat_fragment under works_id. The pop is closed as
        // soon as any HTTP success arrives, before the body is parsed, and the returned
        // fragment_sequence is then linked into the edited fragment's options.
        CPLOperationCenter center = CPLOperationCenter.sharedInstance();
        CPLCreateWorksFragmentReq fragmentReq = new CPLCreateWorksFragmentReq(this);
        fragmentReq.setFile_id(mAccessSelfData.tx_video_field);
        fragmentReq.setFile_url(mAccessSelfData.tx_video_url);
        fragmentReq.setPoster(mAccessSelfData.tx_video_poster);
        fragmentReq.setWorks_id(center.inModel.works_id);
        fragmentReq.setFragment_type(center.inModel.type_new_creat_fragment);
        fragmentReq.sendRequest(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                mProgressPop.dismiss();
                CPLDebug.log("创建片段" + response.body().toString());
                CPLCreateWorksFragmentRes res = (CPLCreateWorksFragmentRes)CPLCreateWorksFragmentRes.turn(response.body().toString(),CPLCreateWorksFragmentRes.class);
                if (res.isNetRequestSuccess()) {
                    createFragmentLinkWorks(res.getData().getFragment_sequence());
                } else {
                    CPLVideoPreviewActivity.this.showToastText(res.getMessage());
                }
            }

            @Override
            public void onError(Response<String> response) {
                mProgressPop.setStatus(CPLProgressPop.FAIL);
            }
        });
    }

    /**
     * 片段关联选项
     */
    public void createFragmentLinkWorks(String sequence) {
        CPLOperationCenter center = CPLOperationCenter.sharedInstance();
        CPLUpdateWorksFragmentReq req = new CPLUpdateWorksFragmentReq(this);
        req.setWorks_id(center.inModel.works_id);
        req.setSequence(center.inModel.sequence_edit_fragment);

        String jsonString = center.inModel.options_edit_fragment;
        Gson gson = new Gson();
        Type listType = new TypeToken<List<CPLOptionsUpdateData.OptionsBean>>() {}.getType();
        // options_edit_fragment must be a JSON array holding an element at
        // order_word_option_edit_choose; that element's link becomes the new sequence.
        List<CPLOptionsUpdateData.OptionsBean> optionsBeans = gson.fromJson(jsonString,listType);
        optionsBeans.get(center.inModel.order_word_option_edit_choose).setLink(sequence);

        // Only options whose isCreateFinish is true are sent. For example, with three options of
        // which only the first two are finished, two are sent; an option that is not finished is
        // dropped even if it is the one just linked.
        List<CPLOptionsUpdateData.OptionsBean> checkOptionsBean = new ArrayList<>();
        for (CPLOptionsUpdateData.OptionsBean optionsBean : optionsBeans) {
            if (optionsBean.isCreateFinish()) {
                checkOptionsBean.add(optionsBean);
            }
        }
        final String options_update = gson.toJson(checkOptionsBean);
        CPLDebug.log("json+选项更新++" + options_update);
        req.setOptions(options_update);

        // type_edit_fragment must be non-null here. Any value other than "start" sends the type
        // "normal", while "start" leaves the type unset.
        if ( !center.inModel.type_edit_fragment.equals("start")) {
            req.setType("normal");
        }

        req.sendRequest(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                CPLDebug.log("更新选项片段成功" + response.body().toString());
                CPLUpdateWorksFragmentRes res = (CPLUpdateWorksFragmentRes)CPLUpdateWorksFragmentRes.turn(response.body().toString(),CPLUpdateWorksFragmentRes.class);
                if (res.isNetRequestSuccess()) {
                    // The event payload is a two-element list, the options JSON first and the
                    // parsed response second, and receivers depend on that order.
                    List<Object> send = new ArrayList<>();
                    send.add(options_update);
                    send.add(res);
                    CPLVideoPreviewActivity.this.receiveEvent(CPLEventType.CPLEventTypeUpdateFragmentOptionSuccess,(Object)send);
                } else {
                    CPLVideoPreviewActivity.this.showToastText(res.getMessage());
                }
            }

            @Override
            public void onError(Response<String> response) {
                mProgressPop.setStatus(CPLProgressPop.FAIL);
            }
        });
    }



    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imv_page_back) {
            receiveEvent(CPLEventType.CPLEventTypePageBackArrow, null);
        } else if (v.getId() == R.id.view_all_play) {
            if (mVodPlayer.isPlaying()) {
                mVodPlayer.pause();
                mImvPlay.setVisibility(View.VISIBLE);
            } else {
                // The video view is resumed before the player, so frames are drawn again after a
                // pause.
                mTXCloudVideoView.onResume();
                mVodPlayer.resume();
                mImvPlay.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.btn_save) {
            // Playback is paused before saving so it does not run during compression or upload.
            if (mVodPlayer.isPlaying()) {
                mVodPlayer.pause();
                mImvPlay.setVisibility(View.VISIBLE);
            }
            if (mAccessSelfData.getType() == 332) {
                // For 332, a missing cloud field means the upload is started and the pop is shown
                // at 0.02; if all three are cached, the upload is skipped and the backend request
                // is sent directly.
                if (TextUtils.isEmpty(mAccessSelfData.tx_video_field) || TextUtils.isEmpty(mAccessSelfData.tx_video_url) || TextUtils.isEmpty(mAccessSelfData.tx_video_poster) ) {
                    uploadTXCLOUD();
                    mProgressPop.setStatus(CPLProgressPop.LOADING);
                    mProgressPop.setProcess(0.02f);
                } else {
                    uploadTXCLOUDSuccessNext();
                }
            } else if (mAccessSelfData.getType() == 331) {
                    //存储的都不为空,继续腾讯
                 if (!TextUtils.isEmpty(mAccessSelfData.localCompressedVideoPath) && !TextUtils.isEmpty(mAccessSelfData.localCompressedVideoThumbPath)) {
                     // Compression output exists, so only the upload or the backend step is left,
                     // depending on whether the cloud fields are cached.
                     if (TextUtils.isEmpty(mAccessSelfData.tx_video_field) || TextUtils.isEmpty(mAccessSelfData.tx_video_url) || TextUtils.isEmpty(mAccessSelfData.tx_video_poster) ) {
                         uploadTXCLOUD();
                         mProgressPop.setStatus(CPLProgressPop.LOADING);
                         mProgressPop.setProcess(0.02f);
                     } else {
                         uploadTXCLOUDSuccessNext();
                     }
                 } else {
                     // Compression has not produced a file yet; the pop shows the compression
                     // state, and the upload then follows from onGenerateComplete.
                     compressLocalVideo();
                     mProgressPop.setStatus(CPLProgressPop.MANAGE);
                 }
            }  else if (mAccessData.getType() == 330) {
                mAccessSelfData.tx_video_field = mAccessSelfData.tx_material_fieid;
                mAccessSelfData.tx_video_url = null;
                mAccessSelfData.tx_video_poster = mAccessSelfData.tx_material_poster;
                uploadTXCLOUDSuccessNext();
            }
        } else if (v.getId() == R.id.btn_remake) {
            // Remake is only shown for type 333 and hands off to the shared remake event.
            CPLVideoPreviewActivity.this.receiveEvent(CPLEventType.CPLEventTypeRemakeChooseAllTypeVideo,null);
        }
    }





}

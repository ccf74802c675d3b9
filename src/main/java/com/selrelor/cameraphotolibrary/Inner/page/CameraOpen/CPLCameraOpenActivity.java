/*
 * Records a video in segments over a live camera preview and hands the finished file to the next
 * page. onStart checks camera, microphone and storage permissions and either starts the
 * front-camera preview or requests them, with the grant callback starting it later. A tap button
 * toggles start, pause and resume through switchRecord. A hold button does the same through a
 * delayed handler message, and releasing it pauses. The flags mRecording, mPause and mFull are
 * shared by these paths. Next stops the recorder, and onRecordComplete wraps the result in a
 * CPLVideoFileInfoModel and passes it to receiveEvent. onStop stops the preview, and onDestroy
 * deletes the parts and releases the recorder.
 */
package com.selrelor.cameraphotolibrary.Inner.page.CameraOpen;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.selrelor.cameraphotolibrary.Inner.base.CPLEventBusActivity;
import com.selrelor.cameraphotolibrary.Inner.constant.CPLEventType;
import com.selrelor.cameraphotolibrary.Inner.constant.CPLMessageEvent;
import com.selrelor.cameraphotolibrary.Inner.page.LocalVideo.vm.CPLVideoFileInfoModel;
import com.selrelor.cameraphotolibrary.Inner.util.CPLPath;
import com.selrelor.cameraphotolibrary.Inner.util.CPLPermissionManager;
import com.selrelor.cameraphotolibrary.Inner.view.CPLLongClickRecordButton;
import com.selrelor.cameraphotolibrary.Inner.view.CPLRecordProgressView;
import com.selrelor.cameraphotolibrary.Inner.view.CPLShortClickRecordButton;
import com.selrelor.cameraphotolibrary.Inner.view.CPLTextButtonAdapter;
import com.selrelor.cameraphotolibrary.Inner.view.CPLUpDownBtnView;
import com.selrelor.cameraphotolibrary.R;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCRecord;

import java.util.ArrayList;

/**
 * The activity is its own recorder listener and permission listener. mTXCameraRecord is null until
 * a preview is started and again after onDestroy. The record, pause, resume and delete paths use
 * it without a null check, so they may only run once the preview has been started.
 */
public class CPLCameraOpenActivity extends CPLEventBusActivity implements TXRecordCommon.ITXVideoRecordListener,CPLPermissionManager.CPLPermissionManagerListener {

    /*record*/
    protected TXUGCRecord mTXCameraRecord;
    /**
     * Created in initData and dereferenced in onStart, so initData has to run first. Permission
     * results are forwarded to it, and it calls back onPermissionsGranted or onPermissionsDenied
     * with one permission per call.
     */
    private CPLPermissionManager mPermissionManager;
    private TXCloudVideoView mVideoView;
    /*上方控件*/
    private ImageView imvPageBack;//返回按钮

    private CPLUpDownBtnView mFaceControl;
    private CPLUpDownBtnView mLocalVideoControl;//本地视频
    /**
     * setWidgetVisibility shows this only when mCameraFront is false.
     */
    protected CPLUpDownBtnView mLightControl;//闪光灯
    /*控制区*/
    private CPLRecordProgressView mRecordProgressView;
    /**
     * Only one of the two record buttons is visible at a time; the pager's scroll position chooses
     * which one.
     */
    private CPLShortClickRecordButton mVideoControlShort;
    private CPLLongClickRecordButton mVideoControlLong;
    /**
     * Set back to true every time the preview is started, matching param.isFront there.
     */
    protected boolean mCameraFront = true;//是否前置摄像头
    /*底部区*/
    private ViewPager mVp;
    private ImageView imvFlipCamera;//反转摄像头方向
    private ImageView imvDelEndRecord;//删除上一段视频
    private TextView textView1;
    private TextView textView2;
    private TextView mTvNext;//下一步
    private View vBottom;
    /**
     * Generated fresh for every startRecord; the cover path is derived from it.
     */
    private String customVideoPath;
    /**
     * Set in onRecordComplete only when the total parts duration equals maxDuration exactly. While
     * it is true, startRecord and resumeRecord refuse to record and show a toast.
     */
    private boolean mFull;

    /**
     * true from a successful startRecord until stopRecord; together with mPause it picks start,
     * pause or resume in switchRecord and longStartRecord.
     */
    private boolean mRecording;
    private boolean mPause;
    /**
     * Milliseconds, so 3000 and 50000. They are passed both to the progress view and to the
     * recorder config. Next is enabled only while the total parts duration is strictly above
     * minDuration.
     */
    private int minDuration = 3 * 1000;
    private int maxDuration = 50 * 1000;
    /**
     * Time of the last accepted tap on the short record button, used for the 200 ms debounce.
     */
    private long mLastClickTime;
    /**
     * getPermissionStartCameraPreview does nothing while this is true; onStop and onDestroy reset
     * it to false after stopping the preview.
     */
    private boolean mStartPreview; // 是否已经开始预览
    private static final String OUTPUT_DIR_NAME = "selrelor";
    /**
     * handleMessage matches the literal 1, so this value has to stay 1 or held presses never start
     * recording.
     */
    private int MSG_START_RECORD = 1;

    @Override
    public int getContentLayoutId() {

        return R.layout.activity_cplcamera_open;
    }

    @Override
    public void initData(Intent receiveIntent) {
        //尚未开始预览
        mStartPreview = false;
        //隐藏状态栏
        setHideStatusBar();
        //初始化加载对话框
        initLoadingDialog();
        //初始化录播功能
        mPermissionManager = new CPLPermissionManager(this, this);
        mVideoView = (TXCloudVideoView) findViewById(R.id.video_view);
        imvPageBack = (ImageView)findViewById(R.id.imv_page_back);
        imvPageBack.setOnClickListener(this);
        mFaceControl = (CPLUpDownBtnView)findViewById(R.id.view_face_control);
        mLocalVideoControl = (CPLUpDownBtnView)findViewById(R.id.view_choose_local_video);
        mLightControl = (CPLUpDownBtnView)findViewById(R.id.view_light_control);
        imvFlipCamera = (ImageView)findViewById(R.id.imv_flip_camera);
        imvFlipCamera.setOnClickListener(this);

        imvDelEndRecord = (ImageView)findViewById(R.id.imv_delete_end_record);
        // Delete stays disabled until a segment exists; the record methods and onRecordEvent
        // toggle it later.
        imvDelEndRecord.setEnabled(false);
        imvDelEndRecord.setOnClickListener(this);

        mRecordProgressView = (CPLRecordProgressView)findViewById(R.id.record_progress_view);
        // Keeps the progress bar's scale identical to the limits given to the recorder.
        mRecordProgressView.setMinDuration(minDuration);
        mRecordProgressView.setMaxDuration(maxDuration);

        mVideoControlShort = (CPLShortClickRecordButton)findViewById(R.id.view_camera_control_short);
        mVideoControlShort.setOnClickListener(this);
        mVideoControlLong = (CPLLongClickRecordButton)findViewById(R.id.view_camera_control_long);


        // A hold starts recording only after 500 ms. ACTION_DOWN posts a delayed message, and
        // ACTION_UP either pauses or cancels that message. Example: press at 0 and release at 300,
        // and 300 is not above 500, so the message is removed and nothing records. Press at 0 and
        // release at 2000, and the message fires at 500 and starts recording, then the release
        // pauses it.
        mVideoControlLong.setOnTouchListener(new View.OnTouchListener() {

            // Time of the latest touch event, held per listener instance.
            private long currentTime = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Only the button's own visual state changes here; the recorder is not
                        // touched until the handler fires.
                        mVideoControlLong.startRecord();
                        currentTime = System.currentTimeMillis();
                        Message msg = new Message();
                        msg.what = MSG_START_RECORD;

                        // This 500 ms delay matches the 500 ms threshold checked on ACTION_UP.
                        handler.sendMessageDelayed(msg, 500);
                        break;
                    case MotionEvent.ACTION_UP:
                        mVideoControlLong.pauseRecord();
                        if (System.currentTimeMillis() - currentTime > 500) {
                            longStopRecord();
                        } else {
                            handler.removeMessages(MSG_START_RECORD);
                        }

                        currentTime = System.currentTimeMillis();
                        break;
                }
                // Consuming the event keeps ACTION_UP arriving at this listener.
                return true;
            }
        });

        mTvNext = (TextView)findViewById(R.id.tv_next);
        mTvNext.setOnClickListener(this);
        mVp = (ViewPager)findViewById(R.id.vp);
        vBottom = findViewById(R.id.v_bottom);
        initBottomBar();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, so
     * longStartRecord runs on that thread.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                // Same value as MSG_START_RECORD.
                case 1:
                    longStartRecord();
                    break;

                default:
                    break;
            }
        }

    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        mPermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void initActions() {
    }

    /**
     * Each call fetches the recorder again and sets this activity as its record listener before
     * starting the preview. The preview renders into mVideoView with the front camera and the
     * shared min and max durations. Aspect ratio and beauty settings are applied after the preview
     * starts.
     */
    private void getPermissionStartCameraPreview() {
        //摄像头未开启预览时，才允许开启
        if (!mStartPreview) {
            mTXCameraRecord = TXUGCRecord.getInstance(this.getApplicationContext());
            mTXCameraRecord.setVideoRecordListener(this);

            mTXCameraRecord.setHomeOrientation(1);
            mTXCameraRecord.setRenderRotation(0);
            TXRecordCommon.TXUGCSimpleConfig param = new TXRecordCommon.TXUGCSimpleConfig();
            param.videoQuality = 1;
            param.isFront = true;
            param.minDuration = minDuration;
            param.maxDuration = maxDuration;
            mCameraFront = true;
            mTXCameraRecord.startCameraSimplePreview(param, mVideoView);
            mTXCameraRecord.setAspectRatio(0);
            mTXCameraRecord.setBeautyDepth(0, 5, 4, 4);

        }
    }

    /**
     * Fills the pager in this order: two blank views, the tap-shoot label, the long-press label,
     * then two more blank views. Tapping a label selects page 0 or 1.
     */
    private void initBottomBar() {

        ArrayList<TextView> list = new ArrayList<>();
        TextView v0 = new TextView(this);
        TextView v00 = new TextView(this);
        list.add(v0);
        list.add(v00);
        textView1 = new TextView(this);

        textView1.setText(getText(R.string.btn_click_shoot));
        textView1.setTextColor(getResources().getColor(R.color.white));
        textView1.setGravity(Gravity.CENTER);
        textView1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                mVp.setCurrentItem(0);
            }
        });

        list.add(textView1);

        textView2 = new TextView(this);
        textView2.setText(getText(R.string.btn_longpress_shoot));
        textView2.setTextColor(getResources().getColor(R.color.white_70));
        textView2.setGravity(Gravity.CENTER);
        textView2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                mVp.setCurrentItem(1);
            }
        });
        list.add(textView2);
        TextView v3 = new TextView(this);
        TextView v33 = new TextView(this);
        list.add(v3);
        list.add(v33);

        CPLTextButtonAdapter adapter = new CPLTextButtonAdapter(list);
        mVp.setAdapter(adapter);

        mVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // position is the page at the left edge during a scroll, and only 0 and 1 change
                // anything. Example: scrolling with position 1 highlights the long-press label,
                // hides the tap button and shows the hold button.
                switch (position) {
                    case 0:
                        textView1.setTextColor(getResources().getColor(R.color.white));
                        textView2.setTextColor(getResources().getColor(R.color.white_70));
                        mVideoControlShort.setVisibility(View.VISIBLE);
                        mVideoControlLong.setVisibility(View.GONE);
                        break;

                    case 1:
                        textView1.setTextColor(getResources().getColor(R.color.white_70));
                        textView2.setTextColor(getResources().getColor(R.color.white));
                        mVideoControlShort.setVisibility(View.GONE);
                        mVideoControlLong.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageSelected(int position) {
            }
        });
    }

    /**
     * Passing false hides all controls around the preview while recording. Passing true restores
     * them, with the flash control only for the back camera.
     */
    private void setWidgetVisibility(boolean visibility) {
        if (visibility) {
            imvPageBack.setVisibility(View.VISIBLE);
            mTvNext.setVisibility(View.VISIBLE);
            mFaceControl.setVisibility(View.VISIBLE);
            mLocalVideoControl.setVisibility(View.VISIBLE);
            imvFlipCamera.setVisibility(View.VISIBLE);
            imvDelEndRecord.setVisibility(View.VISIBLE);
            mVp.setVisibility(View.VISIBLE);
            vBottom.setVisibility(View.VISIBLE);
            if (mCameraFront) {
                mLightControl.setVisibility(View.GONE);
            } else {
                mLightControl.setVisibility(View.VISIBLE);
            }

        } else {
            imvPageBack.setVisibility(View.GONE);
            mTvNext.setVisibility(View.GONE);
            mFaceControl.setVisibility(View.GONE);
            mLocalVideoControl.setVisibility(View.GONE);
            imvFlipCamera.setVisibility(View.GONE);
            imvDelEndRecord.setVisibility(View.GONE);
            mVp.setVisibility(View.GONE);
            vBottom.setVisibility(View.GONE);
            mLightControl.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        String[] permissionArray = new String[] {Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // Preview starts only when all three permissions are held; otherwise the request uses code
        // 111, and onPermissionsGranted starts the preview once camera access arrives.
        if (mPermissionManager.checkPermission(permissionArray)) {
            getPermissionStartCameraPreview();
            // setHideStatusBar is applied again 2000 ms after the preview starts.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setHideStatusBar();
                }
            },2000);
        } else {
            mPermissionManager.requestPermission(permissionArray, 111);
        }

    }

    /**
     * Detaches the process listener and stops the preview. It resets mStartPreview so the next
     * onStart can start the preview again, then pauses background music.
     */
    @Override
    protected void onStop() {
        super.onStop();
        //停止摄像头预览
        if (mTXCameraRecord != null) {
            mTXCameraRecord.setVideoProcessListener(null);
            mTXCameraRecord.stopCameraPreview();
            mStartPreview = false;
        }

        if (mTXCameraRecord != null) {
            mTXCameraRecord.pauseBGM();
        }

    }

    /**
     * Tears the recorder down in order. Music and preview stop first. The record listener is
     * detached before the parts are deleted and the recorder is released. Nulling the field makes
     * later null checks skip it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTXCameraRecord != null) {
            mTXCameraRecord.pauseBGM();
            mTXCameraRecord.stopBGM();
            mTXCameraRecord.stopCameraPreview();

            mTXCameraRecord.setVideoRecordListener(null);

            mTXCameraRecord.getPartsManager().deleteAllParts();

            mTXCameraRecord.release();
            mTXCameraRecord = null;
            mStartPreview = false;
        }
    }

    /**
     * Called per permission; only the camera grant starts the preview, and the microphone and
     * storage grants change nothing here.
     */
    @Override
    public void onPermissionsGranted(int requestCode, String perm) {
        if (perm.equals(Manifest.permission.CAMERA)) {
            //开启前摄像头
            getPermissionStartCameraPreview();

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setHideStatusBar();
                }
            },2000);
        }
    }

    /**
     * A camera denial closes the page and a microphone denial only warns; a storage denial has no
     * branch.
     */
    @Override
    public void onPermissionsDenied(int requestCode, String perm) {
        if (perm.equals(Manifest.permission.CAMERA)) {
            showToastText(R.string.txt_reject_camera_permission);
            this.finish();
        } else if (perm.equals(Manifest.permission.RECORD_AUDIO)) {
            showToastText(R.string.txt_reject_microphone_permission);
        }
    }

    /**
     * For event 1 the current clip is closed on the progress bar and delete is enabled. Next is
     * enabled only above minDuration. Example: a total of 3000 ms is not above 3000, so Next stays
     * disabled, while 3001 ms enables it.
     */
    @Override
    public void onRecordEvent(int event, Bundle bundle) {
        if (event == 1) {
            mRecordProgressView.clipComplete();
            if (mTXCameraRecord.getPartsManager().getDuration() > minDuration) {
                mTvNext.setEnabled(true);
            } else {
                mTvNext.setEnabled(false);
            }
            imvDelEndRecord.setEnabled(true);
            imvDelEndRecord.setImageResource(R.drawable.icon_basic_back_space_large);
        }
    }

    @Override
    public void onRecordProgress(long millis) {
        // The cast to int is lossless here because progress cannot pass maxDuration of 50000.
        mRecordProgressView.setProgress((int) millis);
    }

    @Override
    public void onRecordComplete(TXRecordCommon.TXRecordResult txRecordResult) {
        // Closes the loading dialog that the Next click opened before stopRecord.
        hideLoadingDialog();
        if (mTXCameraRecord.getPartsManager().getDuration() == maxDuration) {
            mFull = true;
        } else {
            mFull = false;
        }
        mVideoControlShort.pauseRecord();
        //创建本地的视频编辑文件，跳转到编辑页面
        CPLVideoFileInfoModel cplVideoFileInfoModel = new CPLVideoFileInfoModel();
        cplVideoFileInfoModel.setFilePath(txRecordResult.videoPath);
        cplVideoFileInfoModel.setThumbPath(txRecordResult.coverPath);
        // The duration handed on is the recorded length of all parts.
        cplVideoFileInfoModel.setDuration(mTXCameraRecord.getPartsManager().getDuration());
        // Hands the model to receiveEvent, then restores the controls.
        this.receiveEvent(CPLEventType.CPLEventTypeRecordVideoSuccessNext,cplVideoFileInfoModel);
        setWidgetVisibility(true);
    }

    @Override
    public void onMessageEvent(CPLMessageEvent e) {
        // All four success types finish this page; falling into default only breaks.
        switch (e.getType()) {
            case CREATE_WORKS_SUCCESS://创建作品成功后，在上一个页面也关闭
            case UPDATE_START_FRAGMENT_VIDOE_SUCCESS:
            case UPDATE_FRAGMENT_OPTION_SUCCESS:
            case UPDATE_ALREADY_FRAGMENT_VIDOE_SUCCESS:
                this.finish();
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_choose_local_video) {
            this.receiveEvent(CPLEventType.CPLEventTypeChooseLocalVideoPage, null);
        } else if(v.getId() == R.id.imv_flip_camera) {
            this.receiveEvent(CPLEventType.CPLEventTypePageFlipCameraOrientation,v);
        } else if(v.getId() == R.id.imv_delete_end_record) {
            // The event is sent before the confirmation dialog, so the actual removal happens only
            // in the dialog's confirm handler.
            this.receiveEvent(CPLEventType.CPLEventTypePageDeleteEndRecord,v);
            showDeletePop();
        }else if(v.getId() == R.id.imv_page_back) {
            this.receiveEvent(CPLEventType.CPLEventTypePageBackArrow,v);
        }else if (v.getId() == R.id.view_camera_control_short) {
            switchRecord();
        } else if(v.getId() == R.id.tv_next) {
            //保存
            showLoadingDialog();
            stopRecord();
        }

    }

    /**
     * Same decision table as switchRecord but without the debounce. If nothing is recording,
     * recording starts. While paused, an empty parts list starts a new recording and anything else
     * resumes. While running, recording pauses. Example: after every part is deleted while paused,
     * the next hold starts a new file instead of resuming.
     */
    private void longStartRecord() {
        if (mRecording) {
            if (mPause) {
                if (mTXCameraRecord.getPartsManager().getPartsPathList().size() == 0) {
                    startRecord();
                } else {
                    resumeRecord();
                }
            } else {
                pauseRecord();
            }
        } else {
            startRecord();
        }

    }

    /**
     * Release only pauses, so mRecording stays true and the next hold resumes the same recording.
     */
    private void longStopRecord() {
        pauseRecord();
    }

    private void switchRecord() {

        long curTime = System.currentTimeMillis();
        // mLastClickTime is updated only when a tap is accepted. Example: with the last accepted
        // tap at 1000, a tap at 1150 (150 ms) is ignored and one at 1250 (250 ms) is accepted.
        if (curTime - mLastClickTime >= 200) {/*确保不被误操作*/
            if (mRecording) {
                if (mPause) {
                    if (mTXCameraRecord.getPartsManager().getPartsPathList().size() == 0) {
                        startRecord();
                    } else {
                        resumeRecord();
                    }
                } else {
                    pauseRecord();
                }
            } else {
                startRecord();
            }
            mLastClickTime = curTime;
        }
    }

    /**
     * Refuses while mFull is set. Otherwise it switches the button and hides controls before
     * calling the recorder. mPause is cleared and delete disabled only on result 0, and only the
     * two codes checked below produce a toast.
     */
    private void resumeRecord() {
        if (mFull) {
            Toast.makeText(CPLCameraOpenActivity.this, "视频拍满拉，请删除一段再拍", Toast.LENGTH_SHORT).show();
        } else {

            mVideoControlShort.startRecord();
            setWidgetVisibility(false);
            int result = mTXCameraRecord.resumeRecord();
            if (result != 0) {
                if (result == -4) {
                    Toast.makeText(getApplicationContext(), "别着急，画面还没出来", Toast.LENGTH_SHORT).show();
                } else if (result == -1) {
                    Toast.makeText(getApplicationContext(), "还有录制的任务没有结束", Toast.LENGTH_SHORT).show();
                }
            } else {
                mPause = false;
                imvDelEndRecord.setEnabled(false);
                imvDelEndRecord.setImageResource(R.drawable.icon_basic_back_space_large_disable);
            }
        }
    }

    /**
     * Pauses unconditionally, shows the controls again and enables delete.
     */
    private void pauseRecord() {
        mVideoControlShort.pauseRecord();
        setWidgetVisibility(true);
        mTXCameraRecord.pauseRecord();
        mPause = true;
        imvDelEndRecord.setEnabled(true);
        imvDelEndRecord.setImageResource(R.drawable.icon_basic_back_space_large);
    }

    /**
     * Clears both flags so the next tap starts a new recording. The result arrives later through
     * onRecordComplete.
     */
    private void stopRecord() {
        mVideoControlShort.pauseRecord();
        setWidgetVisibility(true);
        mTXCameraRecord.stopRecord();
        mRecording = false;
        mPause = false;
        imvDelEndRecord.setEnabled(true);
        imvDelEndRecord.setImageResource(R.drawable.icon_basic_back_space_large);
    }

    /**
     * Refuses while mFull is set. Otherwise it starts a new recording at a freshly generated path,
     * and mRecording and mPause change only when the recorder returns 0.
     */
    private void startRecord() {
        if (mFull) {
            Toast.makeText(CPLCameraOpenActivity.this, "视频拍满拉，请删除一段再拍", Toast.LENGTH_SHORT).show();
        } else {

            mVideoControlShort.startRecord();
            setWidgetVisibility(false);
            // Fixes the requested orientation to the one in use when recording begins.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            customVideoPath = CPLPath.generateVideoPath();
            // replace swaps every ".mp4" in the path, so a path ending in clip.mp4 gets clip.jpg
            // as its cover.
            String customCoverPath = customVideoPath.replace(".mp4", ".jpg");
            int result = mTXCameraRecord.startRecord(customVideoPath, customCoverPath);
            if (result != 0) {
                if (result == -4) {
                    Toast.makeText(getApplicationContext(), "别着急，画面还没出来", Toast.LENGTH_SHORT).show();
                } else if (result == -1) {
                    Toast.makeText(getApplicationContext(), "还有录制的任务没有结束", Toast.LENGTH_SHORT).show();
                } else if (result == -2) {
                    Toast.makeText(getApplicationContext(), "传入的视频路径为空", Toast.LENGTH_SHORT).show();
                } else if (result == -3) {
                    Toast.makeText(getApplicationContext(), "版本太低", Toast.LENGTH_SHORT).show();
                }
            } else {
                mRecording = true;
                mPause = false;
                imvDelEndRecord.setEnabled(false);
                imvDelEndRecord.setImageResource(R.drawable.icon_basic_back_space_large_disable);
            }
        }

    }

    /**
     * Confirming removes the last segment from both the progress bar and the parts manager. Delete
     * is disabled once no part remains, and Next is recomputed with the same rule as
     * onRecordEvent. Cancelling changes nothing.
     */
    private void showDeletePop() {
        new AlertDialog.Builder(this)
                .setTitle("确定删除上一段视频?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mRecordProgressView.deleteLast();
                        mTXCameraRecord.getPartsManager().deleteLastPart();
                        if (mTXCameraRecord.getPartsManager().getPartsPathList().size() == 0) {
                            imvDelEndRecord.setEnabled(false);
                            imvDelEndRecord.setImageResource(R.drawable.icon_basic_back_space_large_disable);
                        }
                        if (mTXCameraRecord.getPartsManager().getDuration() > minDuration) {
                            mTvNext.setEnabled(true);
                        } else {
                            mTvNext.setEnabled(false);
                        }

                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }

                })
                .show();
        // Adds the fullscreen flag to the activity window right after the dialog is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

}

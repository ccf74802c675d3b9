/*
 * Activity screen where the user attaches up to three text options to a fragment's video, watches
 * that video, and gets the next or save button enabled once enough options are complete. initData
 * builds the option rows from operationType ("start" gives two text-video rows plus an add row,
 * "normal" gives one text-video row plus an add row, "end" hides the list), then fills them from
 * JSON according to the type code. initActions creates the TXVodPlayer and starts playback from a
 * local path or a file id. Event-bus messages later update option text, links, the video and the
 * fragments JSON, and each one re-runs checkOptionsSatisfy. State is shared through
 * mAccessSelfData and the CPLOperationCenter singleton, whose data is cleared once its results
 * have been read.
 */
package com.selrelor.cameraphotolibrary.Inner.page.VideoOptionEdit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selrelor.cameraphotolibrary.Inner.base.CPLEventBusActivity;
import com.selrelor.cameraphotolibrary.Inner.constant.CPLEventType;
import com.selrelor.cameraphotolibrary.Inner.constant.CPLMessageEvent;
import com.selrelor.cameraphotolibrary.Inner.net.base.CPLNetFragmentModel;
import com.selrelor.cameraphotolibrary.Inner.page.VideoOptionEdit.vm.CPLAccessVideoOptionEditData;
import com.selrelor.cameraphotolibrary.Inner.page.VideoOptionEdit.vm.CPLDraftWorksModel;
import com.selrelor.cameraphotolibrary.Inner.page.VideoOptionEdit.vm.CPLOptionItemModel;
import com.selrelor.cameraphotolibrary.Inner.page.VideoOptionEdit.vm.CPLOptionListAdapter;
import com.selrelor.cameraphotolibrary.Inner.page.VideoOptionEdit.vm.CPLOptionsUpdateData;
import com.selrelor.cameraphotolibrary.Inner.page.WorksEdit.vm.CPLWorksEditModel;
import com.selrelor.cameraphotolibrary.Inner.pop.CPLDeleteOptionPop;
import com.selrelor.cameraphotolibrary.Inner.pop.CPLFirstPop;
import com.selrelor.cameraphotolibrary.Inner.util.CPLBitmap;
import com.selrelor.cameraphotolibrary.Inner.util.CPLDebug;
import com.selrelor.cameraphotolibrary.Inner.util.CPLSPUtils;
import com.selrelor.cameraphotolibrary.Inner.util.CPLSharedPreferenceSaveData;
import com.selrelor.cameraphotolibrary.Outer.CPLOperationCenter;
import com.selrelor.cameraphotolibrary.R;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXPlayerAuthBuilder;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 处理视频选项列表
 */
public class CPLVideoOptionEditActivity extends CPLEventBusActivity implements ITXVodPlayListener {

    private ImageView mImvBg;
    /**
     * Same object as mAccessData, cast once in initData; the type-355 branch writes works id,
     * sequence, file id and poster into it, which initActions and later events then read.
     */
    protected CPLAccessVideoOptionEditData mAccessSelfData;
    private Button mBtnNext;
    /**
     * Overlay for the next button. It receives clicks only while the button is disabled, so a tap
     * on a greyed button still shows a toast explaining how many options are needed.
     */
    private View mViewAlphaBtnNext;
    private ImageView mImvPlay;
    private View mViewAllPlay;
    protected RecyclerView mOptionListView;
    protected CPLDeleteOptionPop mDeleteOptionPop;

    protected CPLOptionListAdapter mOptionListAdapter;

    /**
     * Reused buffer: it is refilled from the adapter rows and serialized to compare the current
     * options with the JSON returned by CPLOperationCenter.
     */
    protected CPLOptionsUpdateData mOptionsDataNew;

    /**
     * Set to true whenever a saved option text differs from the stored word; nothing in this class
     * resets it.
     */
    protected boolean mIsTextUpdate;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_cplvideo_option_edit;
    }

    @Override
    public void initData(Intent receiveIntent) {

        initLoadingDialog();

        mImvBg = (ImageView) findViewById(R.id.imv_bg);

        // mAccessData must be a CPLAccessVideoOptionEditData, or this cast throws
        // ClassCastException.
        mAccessSelfData = (CPLAccessVideoOptionEditData) mAccessData;

        ImageView imvPageBack = (ImageView) findViewById(R.id.imv_page_back);
        imvPageBack.setOnClickListener(this);

        mBtnNext = (Button) findViewById(R.id.btn_next);
        mViewAlphaBtnNext = (View) findViewById(R.id.view_alpha_btn_next);
        mImvPlay = (ImageView) findViewById(R.id.imv_play);

        mViewAllPlay = (View) findViewById(R.id.view_all_play);

        Button btnRemake = (Button) findViewById(R.id.btn_remake);
        btnRemake.setOnClickListener(this);

        // The delete popup is only created here; nothing else in this class uses it.
        mDeleteOptionPop = new CPLDeleteOptionPop(this);

        //选项列表
        mOptionListView = (RecyclerView) findViewById(R.id.option_list_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mOptionListView.setLayoutManager(layoutManager);

        // Runs last because it needs every view above, including mBtnNext and mOptionListView.
        changeInitState();
    }

    /**
     * Builds the adapter rows, pre-fills them from saved JSON, sets the button state, and relabels
     * the button for the save-only types. For "end" no adapter is created, so mOptionListAdapter
     * stays null.
     */
    private void changeInitState() {

        // Starts with an empty options list so refreshData and toJsonString have a list to work on
        // before any update event arrives.
        mOptionsDataNew = new CPLOptionsUpdateData();
        mOptionsDataNew.setOptions(new ArrayList<CPLOptionsUpdateData.OptionsBean>());

        // Row indexes start at 0 and match list positions; OPTION_TEXT_INPUT_FINISH_SAVE later
        // uses the index as its key.
        switch (mAccessSelfData.operationType){
            case "start":

                CPLOptionItemModel model1 = new CPLOptionItemModel();
                model1.type = CPLOptionItemModel.CPLOptionItemModelType.textVideo;
                model1.index = 0;

                CPLOptionItemModel model2 = new CPLOptionItemModel();
                model2.type = CPLOptionItemModel.CPLOptionItemModelType.textVideo;
                model2.index = 1;

                CPLOptionItemModel model3 = new CPLOptionItemModel();
                model3.type = CPLOptionItemModel.CPLOptionItemModelType.addOption;
                model3.index = 2;

                List<CPLOptionItemModel> source = new ArrayList<CPLOptionItemModel>();
                source.add(model1);
                source.add(model2);
                source.add(model3);

                mOptionListAdapter = new CPLOptionListAdapter(this,source);
                mOptionListView.setAdapter(mOptionListAdapter);
                //第二个选项设置完成后的回调
                mOptionListAdapter.setOnSecondItemReadyListener(new CPLOptionListAdapter.OnSecondItemReadyListener() {
                    @Override
                    public void onReady(final View view) {
                        //如果为false，只进入此逻辑1次
                        if(!CPLSPUtils.getBoolean(CPLVideoOptionEditActivity.this,CPLSPUtils.IS_FIRST_VIDEO_OPTION_EDIT)){

                            // Shows the hint bubble 800 ms after the second row is ready, and only
                            // while IS_FIRST_VIDEO_OPTION_EDIT is false.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    //显示添加步骤气泡
                                    CPLFirstPop firstPop = new CPLFirstPop(CPLVideoOptionEditActivity.this);
                                    firstPop.initPopupWindow(view,"成功设置好选项文字，\n给选项设置关联视频"
                                            ,R.drawable.bubble_right
                                            ,-firstPop.dip2px(20),-firstPop.dip2px(115),true);

                                    // The flag is written inside the delayed runnable, after the
                                    // bubble is built, so the bubble is shown at most once per
                                    // stored preference.
                                    CPLSPUtils.putBoolean(CPLVideoOptionEditActivity.this,CPLSPUtils.IS_FIRST_VIDEO_OPTION_EDIT,true);
                                }
                            },800);
                        }
                    }
                });

                break;
            // Only one text row is required here, matching the increment >= 1 rule in
            // checkOptionsSatisfy.
            case "normal":
                CPLOptionItemModel model4 = new CPLOptionItemModel();
                model4.type = CPLOptionItemModel.CPLOptionItemModelType.textVideo;
                model4.index = 0;

                CPLOptionItemModel model5 = new CPLOptionItemModel();
                model5.type = CPLOptionItemModel.CPLOptionItemModelType.addOption;
                model5.index = 1;

                List<CPLOptionItemModel> source2 = new ArrayList<CPLOptionItemModel>();
                source2.add(model4);
                source2.add(model5);

                mOptionListAdapter = new CPLOptionListAdapter(this,source2);
                mOptionListView.setAdapter(mOptionListAdapter);
                break;
            // Hiding the next button and its overlay means the enable logic in checkOptionsSatisfy
            // has no visible effect for "end".
            case "end":
                mBtnNext.setVisibility(View.GONE);
                mViewAlphaBtnNext.setVisibility(View.GONE);

                mOptionListView.setVisibility(View.GONE);
                break;
        }

        // The type code decides where the saved options come from. The next switch uses it again,
        // after the rows are final.
        switch (mAccessSelfData.getType()){
            //发起视频制作
            case 353:
                // Only the thumbnail is set here; the local video itself is played by initActions.
                mImvBg.setImageBitmap(CPLBitmap.readLocalPath(mAccessSelfData.getLocalVideoThumbPath()));
                break;
            //发起视频制作 去创建素材
            case 354:
            case 376:
                // The options come from the fragment at dataModel.order inside the works JSON.
                CPLWorksEditModel dataModel = new Gson().fromJson(mAccessSelfData.worksEditModelJsonString,CPLWorksEditModel.class);
                List<CPLNetFragmentModel.OptionsBean> tmpData = dataModel.fragmentsBeanList.get(dataModel.order).getOptions();

                List<CPLOptionItemModel> all_data_add = mOptionListAdapter.getData();

                // Option i overwrites row i, and an add row that receives data becomes a deletable
                // text-video row. Example: three options fill rows 0 and 1, and row 2 turns from
                // addOption into deltextVideo, so no add row remains.
                if(mAccessSelfData.operationType.equals("start")){
                    for(int indexOptions =0;indexOptions < tmpData.size();indexOptions ++){
                        CPLNetFragmentModel.OptionsBean u = tmpData.get(indexOptions);

                        CPLOptionItemModel cou = all_data_add.get(indexOptions);
                        cou.word = u.getWord();
                        cou.link = u.getLink();

                        //有选项
                        if(cou.type == CPLOptionItemModel.CPLOptionItemModelType.addOption){
                            cou.type = CPLOptionItemModel.CPLOptionItemModelType.deltextVideo;
                        }
                    }
                }
                else if(mAccessSelfData.operationType.equals("normal")){
                    // "normal" starts with rows [textVideo, addOption]. Each option count from 1
                    // to 3 rebuilds the list differently; any other count leaves the rows empty.
                    if(tmpData.size() == 1){
                        CPLNetFragmentModel.OptionsBean u = tmpData.get(0);

                        CPLOptionItemModel cou = all_data_add.get(0);
                        cou.word = u.getWord();
                        cou.link = u.getLink();
                    }
                    else if(tmpData.size() == 2){
                        // With two options, the old add row at index 1 becomes the second
                        // deletable option, and a fresh add row is appended at index 2.
                        CPLNetFragmentModel.OptionsBean u = tmpData.get(0);
                        CPLOptionItemModel cou = all_data_add.get(0);
                        cou.word = u.getWord();
                        cou.link = u.getLink();

                        CPLNetFragmentModel.OptionsBean u2 = tmpData.get(1);
                        CPLOptionItemModel cou2 = all_data_add.get(1);
                        cou2.type = CPLOptionItemModel.CPLOptionItemModelType.deltextVideo;
                        cou2.word = u2.getWord();
                        cou2.link = u2.getLink();

                        CPLOptionItemModel model9 = new CPLOptionItemModel();
                        model9.type = CPLOptionItemModel.CPLOptionItemModelType.addOption;
                        model9.index = 2;

                        all_data_add.add(model9);
                    }
                    else if(tmpData.size() == 3){
                        //第1个选项有数据
                        CPLNetFragmentModel.OptionsBean u = tmpData.get(0);
                        CPLOptionItemModel cou = all_data_add.get(0);
                        cou.word = u.getWord();
                        cou.link = u.getLink();

                        //第2个选项有数据
                        CPLNetFragmentModel.OptionsBean u2 = tmpData.get(1);
                        CPLOptionItemModel cou2 = all_data_add.get(1);
                        cou2.type = CPLOptionItemModel.CPLOptionItemModelType.deltextVideo;
                        cou2.word = u2.getWord();
                        cou2.link = u2.getLink();

                        //第3个选项有数据
                        CPLNetFragmentModel.OptionsBean u3 = tmpData.get(2);
                        // With three options the third is appended as a deletable row and no add
                        // row is added, which caps the list at three options.
                        CPLOptionItemModel cou3 = new CPLOptionItemModel();
                        cou3.type = CPLOptionItemModel.CPLOptionItemModelType.deltextVideo;
                        cou3.index = 2;
                        cou3.word = u3.getWord();
                        cou3.link = u3.getLink();

                        all_data_add.add(cou3);
                    }
                }

                break;
            //发起视频制作 在草稿箱视频制作进行中 点击选项加号 新增分支 数据由服务器返回
            case 355:

                // The draft JSON replaces the works id, sequence, file id, poster and type on
                // mAccessSelfData; initActions later plays from this fileid.
                CPLDraftWorksModel draftWorksModel = new Gson().fromJson(mAccessSelfData.worksEditModelJsonString,CPLDraftWorksModel.class);
                mAccessSelfData.works_id = draftWorksModel.getId();
                mAccessSelfData.sequence = draftWorksModel.getFragment().getSequence();

                mAccessSelfData.fileid = draftWorksModel.getFragment().getMaterial().getFile_id();
                mAccessSelfData.poster = draftWorksModel.getFragment().getMaterial().getPoster();

                mAccessSelfData.type = draftWorksModel.getFragment().getType();

                // Row filling below follows the same rules as the 354/376 branch, with the draft
                // model's option beans as the source.
                if(draftWorksModel.getFragment() != null && draftWorksModel.getFragment().getOptions() != null){
                    List<CPLDraftWorksModel.FragmentBean.OptionsBean> tmpData2 = draftWorksModel.getFragment().getOptions();

                    List<CPLOptionItemModel> all_data_add2 = mOptionListAdapter.getData();
                    if(mAccessSelfData.operationType.equals("start")){
                        for(int indexOptions2 =0;indexOptions2 < tmpData2.size();indexOptions2 ++){
                            CPLDraftWorksModel.FragmentBean.OptionsBean u= tmpData2.get(indexOptions2);

                            CPLOptionItemModel cou = all_data_add2.get(indexOptions2);
                            cou.word = u.getWord();
                            cou.link = u.getLink();
                            //有选项
                            if(cou.type == CPLOptionItemModel.CPLOptionItemModelType.addOption){
                                cou.type = CPLOptionItemModel.CPLOptionItemModelType.deltextVideo;
                            }
                        }
                    }

                    else if(mAccessSelfData.operationType.equals("normal")){
                        if(tmpData2.size() == 1){
                            CPLDraftWorksModel.FragmentBean.OptionsBean u = tmpData2.get(0);

                            CPLOptionItemModel cou = all_data_add2.get(0);
                            cou.word = u.getWord();
                            cou.link = u.getLink();
                        }
                        else if(tmpData2.size() == 2){
                            CPLDraftWorksModel.FragmentBean.OptionsBean u = tmpData2.get(0);
                            CPLOptionItemModel cou = all_data_add2.get(0);
                            cou.word = u.getWord();
                            cou.link = u.getLink();

                            CPLDraftWorksModel.FragmentBean.OptionsBean u2 = tmpData2.get(1);
                            CPLOptionItemModel cou2 = all_data_add2.get(1);
                            cou2.type = CPLOptionItemModel.CPLOptionItemModelType.deltextVideo;
                            cou2.word = u2.getWord();
                            cou2.link = u2.getLink();

                            CPLOptionItemModel model9 = new CPLOptionItemModel();
                            model9.type = CPLOptionItemModel.CPLOptionItemModelType.addOption;
                            model9.index = 2;

                            all_data_add2.add(model9);

                        }
                        else if(tmpData2.size() == 3){
                            //第1个选项有数据
                            CPLDraftWorksModel.FragmentBean.OptionsBean u = tmpData2.get(0);
                            CPLOptionItemModel cou = all_data_add2.get(0);
                            cou.word = u.getWord();
                            cou.link = u.getLink();

                            //第2个选项有数据
                            CPLDraftWorksModel.FragmentBean.OptionsBean u2 = tmpData2.get(1);
                            CPLOptionItemModel cou2 = all_data_add2.get(1);
                            cou2.type = CPLOptionItemModel.CPLOptionItemModelType.deltextVideo;
                            cou2.word = u2.getWord();
                            cou2.link = u2.getLink();

                            //第3个选项有数据
                            CPLDraftWorksModel.FragmentBean.OptionsBean u3 = tmpData2.get(2);
                            CPLOptionItemModel cou3 = new CPLOptionItemModel();
                            cou3.type = CPLOptionItemModel.CPLOptionItemModelType.deltextVideo;
                            cou3.index = 2;
                            cou3.word = u3.getWord();
                            cou3.link = u3.getLink();

                            all_data_add2.add(cou3);

                        }
                    }

                }
                break;
        }

        // Runs after every row has been pre-filled, so the first button state already counts the
        // saved options.
        checkOptionsSatisfy();

        // The button label is used in onClick to tell save-only from next, so it must be set here
        // for 354 and 376.
        switch (mAccessSelfData.getType()){
            //发起视频制作 去创建素材
            case 354:
            case 376:
                mBtnNext.setText(R.string.btn_save);
                break;
        }
    }

    /**
     * Sets up the player and starts playback. For 355 it reads mAccessSelfData.fileid set in
     * changeInitState, so it relies on initData having run first.
     */
    @Override
    public void initActions() {

        mTXCloudVideoView        = (TXCloudVideoView) findViewById(R.id.video_view);
        mTXCloudVideoView.disableLog(true);

        //创建播放器
        mVodPlayer = new TXVodPlayer(this);
        //关键player对象与界面view
        mVodPlayer.setPlayerView(mTXCloudVideoView);
        mVodPlayer.setVodListener(this);

        //若需要修改播放器的TXVodPlayConfig,请在startPlay前进行设置
        TXVodPlayConfig mConfig = new TXVodPlayConfig();

        mVodPlayer.setConfig(mConfig);

        mVodPlayer.setRenderMode(0);

        // The snapshot callback puts the captured frame into mImvBg, the same view that
        // onPlayEvent hides on the first I-frame.
        mVodPlayer.snapshot(new TXLivePlayer.ITXSnapshotListener() {
            @Override
            public void onSnapshot(Bitmap bitmap) {
                mImvBg.setImageBitmap(bitmap);
            }
        });


        // 353 plays a local file; 354, 355, 376 and 377 play by file id with the stored app id;
        // any other code starts no playback.
        if(mAccessSelfData.getType() == 353)
        {
            mVodPlayer.startPlay(mAccessSelfData.getLocalVideoPath());
        }
        else if(mAccessSelfData.getType() == 354
                || mAccessSelfData.getType() == 355
                || mAccessSelfData.getType() == 376
                || mAccessSelfData.getType() == 377)
        {
            TXPlayerAuthBuilder authBuilder = new TXPlayerAuthBuilder();
            authBuilder.setAppId(CPLSharedPreferenceSaveData.getTXAPPID(this));
            authBuilder.setFileId(mAccessSelfData.fileid);
            mVodPlayer.startPlay(authBuilder);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();

        // Playback is paused, not stopped, so onClick's resume can continue from the same
        // position; the play icon signals the paused state.
        mVodPlayer.pause();
        mImvPlay.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onStop() {
        super.onStop();

        //发起视频制作 在草稿箱视频制作进行中 点击选项加号 新增分支 数据由服务器返回
        if(mAccessSelfData.getType() == 355){
            CPLSPUtils.putBoolean(CPLVideoOptionEditActivity.this,CPLSPUtils.DRAFT_VIDEO_UPDATE,true);
            CPLDebug.log("通知草稿箱刷新");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        setHideStatusBar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The listener is cleared before stopping so no further play events reach this activity's
        // views during teardown.
        mVodPlayer.setVodListener(null);
        mVodPlayer.stopPlay(true);
    }

    @Override
    public void onBackPressed() {
        // The hardware back key sends the same event as the on-screen back arrow, and
        // super.onBackPressed is not called.
        receiveEvent(CPLEventType.CPLEventTypePageBackArrow, null);
    }

    /**
     * 新选项列表是否满足条件
     */
    protected void checkOptionsSatisfy(){

        // Counts rows whose isCreateFinish is true. Example: in "start" with rows [finished,
        // unfinished, add] the count is 1, below 2, so the button stays disabled and the overlay
        // shows the need-two toast.
        List<CPLOptionItemModel> data = null;
        if(mOptionListAdapter != null){
            data = mOptionListAdapter.getData();
        }

        int increment = 0;
        if(data != null && data.size() > 0){
            for(CPLOptionItemModel model :data){
                if(model.isCreateFinish()){
                    increment += 1;
                }
            }
        }

        // Only "start" and "normal" change the button; other operation types leave it as it was.
        switch (mAccessSelfData.operationType){
            case "start": {
                if (increment >= 2) {
                    mBtnNext.setEnabled(true);
                    //字体恢复成白色
                    mBtnNext.setTextColor(0xffffffff);

                    mBtnNext.setOnClickListener(this);
                    // The enabled button takes its clicks, so the overlay listener is removed to
                    // stop the toast firing.
                    mViewAlphaBtnNext.setOnClickListener(null);
                } else {
                    mBtnNext.setEnabled(false);
                    //透明度40%
                    mBtnNext.setTextColor(0x66FFFFFF);

                    mBtnNext.setOnClickListener(null);
                    // Disabled button has no listener; the overlay handles taps and explains the
                    // requirement.
                    mViewAlphaBtnNext.setOnClickListener(this);
                }

                break;
            }
            case "normal":{
                if(increment >= 1){
                    mBtnNext.setEnabled(true);
                    //字体恢复成白色
                    mBtnNext.setTextColor(0xffffffff);

                    mBtnNext.setOnClickListener(this);
                    mViewAlphaBtnNext.setOnClickListener(null);
                }
                else {
                    mBtnNext.setEnabled(false);
                    //透明度40%
                    mBtnNext.setTextColor(0x66FFFFFF);

                    mBtnNext.setOnClickListener(null);
                    mViewAlphaBtnNext.setOnClickListener(this);
                }
                break;
            }
        }
    }


    @Override
    public void onClick(View v) {

        if(v.getId() == R.id.imv_page_back){
            receiveEvent(CPLEventType.CPLEventTypePageBackArrow,null);
        }
        else if(v.getId() == R.id.view_all_play){

            // This listener is only attached after the first I-frame, so before that tapping the
            // video area does nothing.
            if (mVodPlayer.isPlaying()) {
                mVodPlayer.pause();
                mImvPlay.setVisibility(View.VISIBLE);
            } else {
                mVodPlayer.resume();
                mImvPlay.setVisibility(View.GONE);
            }
        }
        else if(v.getId() == R.id.btn_remake){
            receiveEvent(CPLEventType.CPLEventTypeRemakeChooseVideo,null);
        }
        else if(v.getId() == R.id.btn_next){
            //只保存
            if(((Button)v).getText().toString().equals(getString(R.string.btn_save))){
                // The choice depends on the label text, which is btn_save only for types 354 and
                // 376. Example: type 353 keeps its original label and sends the next event.
                receiveEvent(CPLEventType.CPLEventTypePageOptionFromEditOnlySave,null);
            }
            //下一步
            else {
                receiveEvent(CPLEventType.CPLEventTypePageOptionSuccessNext,null);
            }

        }
        else if(v.getId() == R.id.view_alpha_btn_next){

            // Reached only while the button is disabled, when the overlay holds the click
            // listener.
            switch (mAccessSelfData.operationType){
                case "start":
                    showToastText(R.string.txt_note_start_need_two);
                    break;
                case "normal":
                    showToastText(R.string.txt_note_normal_need_one);
                    break;
            }
        }
    }


    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {

        // The first I-frame hides the background image once and only then enables the play/pause
        // toggle; the visibility check keeps this from running again.
        if(event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME){
            //隐藏背景
            if(mImvBg.getVisibility() != View.GONE)
            {
                mImvBg.setVisibility(View.GONE);
                mViewAllPlay.setOnClickListener(this);
            }
        }
        else if(event == TXLiveConstants.PLAY_EVT_PLAY_END){
            // At the end of the video only the play icon is shown; a tap on the video area then
            // calls resume through onClick.
            mImvPlay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Network status is ignored but must be implemented for ITXVodPlayListener.
     */
    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {

    }


    /**
     * Declared here but created in initActions and used by onPause, onDestroy, onClick and the
     * events, so those paths expect initActions to have run.
     */
    private TXCloudVideoView mTXCloudVideoView;
    private TXVodPlayer mVodPlayer = null;


    @Override
    public void onMessageEvent(CPLMessageEvent event) {
        // Each case reads CPLOperationCenter output, updates the rows or mAccessSelfData, then
        // re-checks the button. The text case does not re-check it.
        switch (event.getType()){
            //提问选项文字 - 保存文字,输入框关闭
            case OPTION_TEXT_INPUT_FINISH_SAVE:{

                //分支 下标
                int option_id = Integer.parseInt(event.getKey());

                // The event key is the row index as a string, so a non-numeric key makes parseInt
                // throw; an index outside the list is ignored below.
                String text = (String) event.getData();

                List<CPLOptionItemModel> data = mOptionListAdapter.getData();
                if(data.size() > option_id){
                    CPLOptionItemModel model = data.get(option_id);

                    // The row is updated when it has no word yet or a different one; saving
                    // identical text leaves mIsTextUpdate and the list unchanged.
                    if(TextUtils.isEmpty(model.word) || (model.word.equals(text) == false)){

                        mIsTextUpdate = true;
                        model.word = text;
                        mOptionListAdapter.refreshPageData();
                    }
                }


            }
            break;
            //更新这个分支的视频成功 刷新页面
            case UPDATE_FRAGMENT_OPTION_SUCCESS:{

                CPLOperationCenter centerOfOptions = CPLOperationCenter.sharedInstance();

                // JSON of the options after the update, produced elsewhere through the operation
                // center.
                String jsonString = centerOfOptions.outModel.options_update_edit_fragment;

                mOptionsDataNew.refreshData(mOptionListAdapter.getData());
                String jsonStringNew = mOptionsDataNew.toJsonString();

                // When the current rows already serialize to the same JSON, nothing is updated and
                // the center data is left uncleared.
                if(jsonStringNew.equals(jsonString) == false){

                    Gson gson = new Gson();

                    Type type = new TypeToken<List<CPLOptionsUpdateData.OptionsBean>>() {}.getType();

                    List<CPLOptionsUpdateData.OptionsBean> data = gson.fromJson(jsonString, type);

                    // The index of the row being edited comes from the center's input model, and
                    // out-of-range values are skipped.
                    int index = centerOfOptions.inModel.order_word_option_edit_choose;

                    List<CPLOptionItemModel> tmp = mOptionListAdapter.getData();

                    if(tmp.size() > index){

                        CPLOptionItemModel currentItem = tmp.get(index);

                        for(CPLOptionsUpdateData.OptionsBean tmpItem : data){
                            // Links are matched by option text, so the first option whose word
                            // equals the row's word supplies the link, and rows sharing a word get
                            // the same link.
                            if(tmpItem.getWord().equals(currentItem.word)){

                                currentItem.link = tmpItem.getLink();

                                mOptionListAdapter.refreshPageData();
                                break;
                            }
                        }

                    }

                    //保存最新 works节点
                    if(centerOfOptions.outModel.updateWorksFragmentRes != null && centerOfOptions.outModel.updateWorksFragmentRes.getData().getFragments() != null){
                        // The full fragment list is saved as JSON only when the response and its
                        // fragments are present.
                        Gson gsonAll = new Gson();
                        mAccessSelfData.worksAllFragmentsJsonString = gsonAll.toJson(centerOfOptions.outModel.updateWorksFragmentRes.getData().getFragments());
                    }

                    // Cleared after every field has been read, because the center is a shared
                    // singleton reused by other operations.
                    centerOfOptions.clearAllData();

                    checkOptionsSatisfy();
                }

            }
            break;
            //更新新视频成功 刷新视频
            case UPDATE_START_FRAGMENT_VIDOE_SUCCESS:{
                CPLOperationCenter center = CPLOperationCenter.sharedInstance();

                // An empty material file id means the new video is local: its local thumbnail and
                // path are used; otherwise the stored poster and the file id are played.
                if(TextUtils.isEmpty(center.outModel.useMaterial_tx_fileid)){

                    mImvBg.setImageBitmap(CPLBitmap.readLocalPath(center.outModel.localVideoThumbPath_create));

                    mVodPlayer.startPlay(center.outModel.localVideoPath_create);
                }
                else {
                    mImvBg.setImageBitmap(CPLBitmap.readLocalPath(center.outModel.useMaterial_tx_poster_local));

                    TXPlayerAuthBuilder authBuilder = new TXPlayerAuthBuilder();
                    authBuilder.setAppId(CPLSharedPreferenceSaveData.getTXAPPID(this));
                    authBuilder.setFileId(center.outModel.useMaterial_tx_fileid);
                    mVodPlayer.startPlay(authBuilder);
                }

                mImvPlay.setVisibility(View.GONE);

                //成功上传 更新当前分支文件id
                mAccessSelfData.fileid = center.outModel.file_id_creat_fragment;
                // The new fragment's file id, url and poster replace the old ones, so later steps
                // use the uploaded video.
                mAccessSelfData.fileurl = center.outModel.file_url_creat_fragment;
                mAccessSelfData.poster = center.outModel.poster_creat_fragment;

                // Every center output has been copied above, so clearing it cannot lose data
                // needed by this screen.
                center.clearAllData();

                checkOptionsSatisfy();


            }
            break;
            //更新预览视频成功
            case UPDATE_ALREADY_FRAGMENT_VIDOE_SUCCESS:{
                CPLOperationCenter centerALREADY = CPLOperationCenter.sharedInstance();

                //保存最新 works节点
                if(centerALREADY.outModel.updateWorksFragmentRes != null && centerALREADY.outModel.updateWorksFragmentRes.getData().getFragments() != null){
                    // Same fragments-JSON save as in the option-update case, without touching the
                    // option rows.
                    Gson gsonAll = new Gson();
                    mAccessSelfData.worksAllFragmentsJsonString = gsonAll.toJson(centerALREADY.outModel.updateWorksFragmentRes.getData().getFragments());
                }

                // Clears the shared center, then re-checks the button with the current rows.
                centerALREADY.clearAllData();

                checkOptionsSatisfy();
            }

            break;
        }

    }


}

/*
 * Handles the user actions of the video option edit page and sends each one from receiveEvent to
 * one of three kinds of work: local edits of the option list held by mOptionListAdapter, page
 * navigation through CPLPageOpen, or get/update requests for the works fragment. Before any
 * request or navigation that carries options, mOptionsDataNew is first refreshed from the
 * adapter's data and then serialized, so unsynced row edits are included. After a successful
 * options update, the save paths post a refresh message on EventBus, and for type 355 they also
 * set the DRAFT_VIDEO_UPDATE flag through CPLSPUtils. The list code works with fixed positions 1
 * and 2 as the two option rows, and the last row may be an addOption placeholder.
 */
package com.selrelor.cameraphotolibrary.Inner.page.VideoOptionEdit;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selrelor.cameraphotolibrary.Inner.constant.CPLEventType;
import com.selrelor.cameraphotolibrary.Inner.constant.CPLMessageEvent;
import com.selrelor.cameraphotolibrary.Inner.constant.CPLMessageEventType;
import com.selrelor.cameraphotolibrary.Inner.net.base.CPLNetFragmentModel;
import com.selrelor.cameraphotolibrary.Inner.net.outer.CPLGetWorksFragmentReq;
import com.selrelor.cameraphotolibrary.Inner.net.outer.CPLGetWorksFragmentRes;
import com.selrelor.cameraphotolibrary.Inner.net.outer.CPLUpdateWorksFragmentReq;
import com.selrelor.cameraphotolibrary.Inner.net.outer.CPLUpdateWorksFragmentRes;
import com.selrelor.cameraphotolibrary.Inner.page.VideoOptionEdit.vm.CPLOptionItemModel;
import com.selrelor.cameraphotolibrary.Inner.page.VideoOptionEdit.vm.CPLOptionView;
import com.selrelor.cameraphotolibrary.Inner.util.CPLDebug;
import com.selrelor.cameraphotolibrary.Inner.util.CPLSPUtils;
import com.selrelor.cameraphotolibrary.Outer.CPLOperationModel;
import com.selrelor.cameraphotolibrary.Outer.CPLPageOpen;
import com.selrelor.cameraphotolibrary.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds event handling on top of CPLVideoOptionEditActivity and reads and changes its inherited
 * state: mAccessSelfData, mOptionListAdapter, mOptionsDataNew, mDeleteOptionPop, mOptionListView
 * and mIsTextUpdate.
 */
public class CPLVideoOptionEditEvent extends CPLVideoOptionEditActivity {

    //已建成的视频 点击预览播放
    private void accessAlreadyVideoPreviewUpdate(CPLNetFragmentModel foundFMModel) {
        // The sequence comes from the found fragment model, not from mAccessSelfData, so the
        // preview opens the fragment the cached JSON holds for that link.
        CPLPageOpen.updateAlreadyVideo(this, mAccessSelfData.works_id,
                foundFMModel.getSequence(),
                foundFMModel.getMaterial().getFile_id(),
                foundFMModel.getMaterial().getPoster());
    }

    //没有片段,首次拍摄
    private void createFragmentVideoFromOption(int order) {
        // Describes the fragment being edited (works id, its sequence and type) so the camera page
        // can attach the new recording to it.
        CPLOperationModel inModel = new CPLOperationModel();
        inModel.works_id = mAccessSelfData.works_id;
        inModel.sequence_edit_fragment = mAccessSelfData.sequence;
        inModel.type_edit_fragment = mAccessSelfData.type;
        // "end" is passed as type_new_creat_fragment for a first-time recording from this
        // page.
        inModel.type_new_creat_fragment = "end";

        // The refresh must come before serializing, or text typed into the rows but not yet copied
        // into mOptionsDataNew would be lost; this path uses toJsonString, while the update
        // requests use toUploadJsonString.
        mOptionsDataNew.refreshData(mOptionListAdapter.getData());
        inModel.options_edit_fragment = mOptionsDataNew.toJsonString();

        // The order is the option's index, for example 1 or 2 from CPLOptionItemModel.index, or
        // CPLOptionView.getOrder() on the other path.
        inModel.order_word_option_edit_choose = order;

        CPLPageOpen.createFragmentOpenCameraOpen(this, inModel);
    }

    /**
     * 退出以自动保存方式更新当前选项片段数据
     * 通知草稿箱刷新
     */
    private void quitSave(){
        // Sends the current options without a loading dialog; only onSuccess is overridden, so a
        // network error gives the user no feedback.
        CPLUpdateWorksFragmentReq reqQuit = new CPLUpdateWorksFragmentReq(this);
        reqQuit.setWorks_id(mAccessSelfData.works_id);
        reqQuit.setSequence(mAccessSelfData.sequence);
        mOptionsDataNew.refreshData(mOptionListAdapter.getData());
        reqQuit.setOptions(mOptionsDataNew.toUploadJsonString());

        reqQuit.sendRequest(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // turn parses the body text into CPLUpdateWorksFragmentRes; the refresh broadcast
                // and the draft flag below depend only on its success result.
                CPLUpdateWorksFragmentRes res = CPLUpdateWorksFragmentRes.turn(response.body().toString(),CPLUpdateWorksFragmentRes.class);
                CPLDebug.log("退出自动保存更新选项片段成功" + response.body().toString());
                if (res.isNetRequestSuccess()) {
                    EventBus.getDefault().post(new CPLMessageEvent(CPLMessageEventType.WORKS_EDIT_NEED_REFRESH_ALL_PAGE_DATA));
                    // Only works of type 355 also record DRAFT_VIDEO_UPDATE as true; other types
                    // get the EventBus refresh alone.
                    if (mAccessSelfData.getType() == 355) {
                        CPLSPUtils.putBoolean(CPLVideoOptionEditEvent.this, CPLSPUtils.DRAFT_VIDEO_UPDATE, true);
                        CPLDebug.log("通知草稿箱刷新");
                    }
                }
            }
        });
    }

    @Override
    public void receiveEvent(CPLEventType type, Object object) {
        switch (type) {
            case CPLEventTypePageBackArrow: {
                //返回箭头
                //选项文字修改过或类型为353时,提示确认退出
                if (mIsTextUpdate || mAccessSelfData.getType() == 353){
                    // The dialog cannot be dismissed by the back key or an outside touch, so the
                    // user has to pick one button: the positive one finishes without saving, and
                    // the negative one only closes the dialog and stays on the page.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    AlertDialog alert = builder.setTitle(getString(R.string.txt_note_video_option_create))
                            .setPositiveButton(getString(R.string.btn_sure), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    //不保存,直接退出
                                    finish();
                                }
                            }).setNegativeButton(getString(R.string.btn_cancel), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }).create();
                    alert.setCanceledOnTouchOutside(false);
                    alert.setCancelable(false);
                    alert.show();
                }else {
                    //没有修改,直接退出
                    finish();
                }
                break;
            }
            case CPLEventTypeRemakeChooseVideo: {//点击重拍
                // Unlike createFragmentVideoFromOption, a remake sends no option order and no
                // type_new_creat_fragment, and serializes with toUploadJsonString.
                CPLOperationModel operationModel = new CPLOperationModel();
                operationModel.works_id = mAccessSelfData.works_id;
                operationModel.sequence_edit_fragment = mAccessSelfData.sequence;
                operationModel.type_edit_fragment = mAccessSelfData.type;

                // The adapter is null-checked only here; when it is null, mOptionsDataNew is
                // serialized as it already stands.
                if (mOptionListAdapter != null) {
                    mOptionsDataNew.refreshData(mOptionListAdapter.getData());
                }
                operationModel.options_edit_fragment = mOptionsDataNew.toUploadJsonString();
                CPLDebug.log("点击重拍:::" + mOptionsDataNew.toUploadJsonString() + "type::" + mAccessSelfData.type);
                CPLPageOpen.remakeStartFragmentOpenCameraOpen(this, operationModel);
                break;
            }
            case CPLEventTypeCreateFragmentVideo: {
                //该选项无视频,添加视频
                CPLOptionView optionView = (CPLOptionView) object;
                CPLDebug.log(optionView.getOptionsBean().getWord());
                createFragmentVideoFromOption(optionView.getOrder());
                break;
            }
            case CPLEventTypeUpdateFragmentVideo: {
                //该选项有片段,修改视频
                CPLOptionView optionView = (CPLOptionView) object;
                CPLDebug.log(optionView.getOptionsBean().getLink());
                CPLDebug.log(optionView.getOptionsBean().getWord());
                // With no cached all-fragments JSON, the fragment is fetched by link. A
                // non-success reply re-dispatches as CPLEventTypeCreateFragmentVideo with the same
                // CPLOptionView. A network error does nothing because onError is not overridden.
                if (TextUtils.isEmpty(mAccessSelfData.worksAllFragmentsJsonString)) {
                    CPLGetWorksFragmentReq fragmentReq = new CPLGetWorksFragmentReq(this);
                    fragmentReq.setWorks_id(mAccessSelfData.works_id);
                    fragmentReq.setSequence(mAccessSelfData.sequence);
                    fragmentReq.setLink(optionView.getOptionsBean().getLink());
                    fragmentReq.sendRequest(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            CPLDebug.log( response.body().toString());
                            CPLGetWorksFragmentRes res =
                                    CPLGetWorksFragmentRes.turn(response.body().toString(), CPLGetWorksFragmentRes.class);
                            if (res.isNetRequestSuccess()) {
                                // The response's own sequence and material are used, so the opened
                                // preview matches the server's fragment for that link.
                                CPLPageOpen.updateAlreadyVideo(CPLVideoOptionEditEvent.this,
                                        mAccessSelfData.works_id,res.getData().getSequence(),
                                        res.getData().getMaterial().getFile_id(),res.getData().getMaterial().getPoster());
                            } else {
                                receiveEvent(CPLEventType.CPLEventTypeCreateFragmentVideo,object);
                            }
                        }
                    });

                } else {
                    try {
                        // The cache is a JSON object keyed by option link. A link with no object
                        // entry throws JSONException, and the catch block re-dispatches as a
                        // create event for this option.
                        JSONObject jsonObject = new JSONObject(mAccessSelfData.worksAllFragmentsJsonString);
                        JSONObject found = jsonObject.getJSONObject(optionView.getOptionsBean().getLink());
                        if (found != null) {
                            // Gson maps the entry onto CPLNetFragmentModel; a null model is also
                            // handled as an option without a recording.
                            CPLNetFragmentModel foundFMModel = new Gson().fromJson(found.toString(), CPLNetFragmentModel.class);
                            if (foundFMModel != null) {
                                //已建成的视频 点击预览播放
                                accessAlreadyVideoPreviewUpdate(foundFMModel);
                            } else {
                                //无片段,添加视频
                                receiveEvent(CPLEventType.CPLEventTypeCreateFragmentVideo,object);
                            }
                        } else {
                            //无片段,添加视频
                            receiveEvent(CPLEventType.CPLEventTypeCreateFragmentVideo,object);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        //无片段,添加视频
                        receiveEvent(CPLEventType.CPLEventTypeCreateFragmentVideo,object);
                    }
                }

                break;
            }
            case CPLEventTypeInputOptionTextPage: {

                // The array goes unchanged to the input page, in the same shape that
                // CPLEventTypeOptionPageInputText builds: [index] or [index, word].
                String[] data = (String[]) object;
                CPLPageOpen.inputOptionEdit(this, data);
                break;
            }
            case CPLEventTypePageOptionSuccessNext: {
                // The loading dialog is hidden in both onSuccess and onError, so it cannot stay on
                // screen after any completed reply.
                showLoadingDialog();
                CPLUpdateWorksFragmentReq req = new CPLUpdateWorksFragmentReq(this);
                req.setWorks_id(mAccessSelfData.works_id);
                req.setSequence(mAccessSelfData.sequence);
                mOptionsDataNew.refreshData(mOptionListAdapter.getData());
                req.setOptions(mOptionsDataNew.toUploadJsonString());
                req.sendRequest(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        CPLUpdateWorksFragmentRes res = CPLUpdateWorksFragmentRes.turn(response.body().toString(),CPLUpdateWorksFragmentRes.class);
                        CPLDebug.log("下一步更新选项片段成功" + response.body().toString());
                        if (res.isNetRequestSuccess()) {
                            // The board for this works opens before finish(); finish() only
                            // schedules the close, so the type 355 flag below is still written
                            // from this callback.
                            CPLPageOpen.worksEditBoard(CPLVideoOptionEditEvent.this, mAccessSelfData.works_id);
                            finish();

                            if (mAccessSelfData.getType() == 355) {
                                CPLSPUtils.putBoolean(CPLVideoOptionEditEvent.this, CPLSPUtils.DRAFT_VIDEO_UPDATE, true);
                                CPLDebug.log("通知草稿箱刷新");
                            }
                        } else {
                            // A server-side failure shows the server's message, while a transport
                            // failure in onError shows the fixed upload-failure string.
                            showToastText(res.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        hideLoadingDialog();
                        showToastText(R.string.txt_note_upload_txcloud_failue);
                    }
                });
                break;
            }
            case CPLEventTypePageOptionFromEditOnlySave: {
                // Sends the same update request as the Next case, but on success it stays out of
                // the board: it broadcasts a refresh, shows the saved toast and closes the page.
                showLoadingDialog();
                CPLUpdateWorksFragmentReq reqSave = new CPLUpdateWorksFragmentReq(this);
                reqSave.setWorks_id(mAccessSelfData.works_id);
                reqSave.setSequence(mAccessSelfData.sequence);
                mOptionsDataNew.refreshData(mOptionListAdapter.getData());
                reqSave.setOptions(mOptionsDataNew.toUploadJsonString());

                reqSave.sendRequest(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        CPLUpdateWorksFragmentRes res = CPLUpdateWorksFragmentRes.turn(response.body().toString(),CPLUpdateWorksFragmentRes.class);
                        CPLDebug.log( "保存更新选项片段成功" + response.body().toString());
                        if (res.isNetRequestSuccess()) {
                            // The refresh broadcast comes before finish() so other pages listening
                            // for WORKS_EDIT_NEED_REFRESH_ALL_PAGE_DATA reload with the saved
                            // options.
                            EventBus.getDefault().post(new CPLMessageEvent(CPLMessageEventType.WORKS_EDIT_NEED_REFRESH_ALL_PAGE_DATA));
                            showToastText(R.string.txt_note_save_success);
                            finish();

                            if (mAccessSelfData.getType() == 355) {
                                CPLSPUtils.putBoolean(CPLVideoOptionEditEvent.this, CPLSPUtils.DRAFT_VIDEO_UPDATE, true);
                                CPLDebug.log("通知草稿箱刷新");
                            }
                        } else {
                            showToastText(res.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        hideLoadingDialog();
                        showToastText(R.string.txt_note_upload_txcloud_failue);
                    }
                });
                break;
            }
            case CPLEventTypeDeleteOptionLinkWord: {
                // The payload is the option order as a String; a non-numeric value makes
                // Integer.parseInt throw NumberFormatException after the loading dialog is already
                // shown.
                showLoadingDialog(true);
                String order = (String) object;
                final int deleteOrder = Integer.parseInt(order);
                CPLUpdateWorksFragmentReq req = new CPLUpdateWorksFragmentReq(this);
                req.setWorks_id(mAccessSelfData.works_id);
                req.setSequence(mAccessSelfData.sequence);//根据序号 进行删除特定选项,先更新未更新的选项再 进行删除
                mOptionsDataNew.refreshData(mOptionListAdapter.getData());
                // The rows are refreshed first, and the options are then serialized without the
                // deleted order; if that gives an empty string, no options are set on the request.
                String jsonOptions = mOptionsDataNew.toUploadJsonStringDelete(deleteOrder);
                if (!TextUtils.isEmpty(jsonOptions)) {
                    req.setOptions(jsonOptions);
                }
                req.sendRequest(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        CPLDebug.log(response.body().toString());
                        CPLUpdateWorksFragmentRes res = CPLUpdateWorksFragmentRes.turn(response.body().toString(),CPLUpdateWorksFragmentRes.class);
                        if (res.isNetRequestSuccess()) {
                            // The list changes only after the server confirms. Trace for order 1
                            // with [r0, A(1), B(2)]: B is renumbered 1 and A is removed, giving
                            // [r0, B(1)]; B is not addOption, so addOption(2) is appended, giving
                            // [r0, B(1), add(2)]. Position 0 is never touched.
                            if (deleteOrder == 1) {
                                List<CPLOptionItemModel> data = mOptionListAdapter.getData();
                                CPLOptionItemModel delModel = data.get(1);
                                data.get(2).index = 1;
                                data.remove(delModel);
                                CPLOptionItemModel endModel = data.get(data.size() - 1);
                                if (endModel.type != CPLOptionItemModel.CPLOptionItemModelType.addOption) {
                                    CPLOptionItemModel itemModel2 = new CPLOptionItemModel();
                                    itemModel2.type = CPLOptionItemModel.CPLOptionItemModelType.addOption;
                                    itemModel2.index = 2;
                                    data.add(itemModel2);
                                }
                                mOptionListAdapter.refreshPageData();
                                // checkOptionsSatisfy from the activity is run again after each
                                // list change, and DELETE_OPTION_SUCCESS is broadcast for other
                                // listeners.
                                checkOptionsSatisfy();
                                EventBus.getDefault().post(new CPLMessageEvent(CPLMessageEventType.DELETE_OPTION_SUCCESS));
                            } else if (deleteOrder == 2) {
                                // Deleting order 2 keeps the list size: the row at position 2
                                // becomes a cleared addOption placeholder. Any other order leaves
                                // the list unchanged after success.
                                List<CPLOptionItemModel> data = mOptionListAdapter.getData();
                                CPLOptionItemModel delModel = data.get(2);
                                delModel.type = CPLOptionItemModel.CPLOptionItemModelType.addOption;
                                delModel.clear();
                                mOptionListAdapter.refreshPageData();
                                checkOptionsSatisfy();
                                EventBus.getDefault().post(new CPLMessageEvent(CPLMessageEventType.DELETE_OPTION_SUCCESS));
                            }
                        } else {
                            showToastText(R.string.txt_note_delete_works_failure);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        hideLoadingDialog();
                        showToastText(R.string.txt_note_delete_works_failure);
                    }
                });
                break;
            }
            case CPLEventTypeOptionPageAddOption: {
                // The payload is the option list. With 3 rows, position 2 is turned in place into
                // a deltextVideo row. With 2 rows, [r0, A] becomes [r0, new(1), A(2)]: a
                // deltextVideo row is inserted at position 1 and the shifted row is renumbered 2.
                // Other sizes are ignored.
                List<CPLOptionItemModel> data = (List<CPLOptionItemModel>) object;
                if (data.size() == 3) {
                    CPLOptionItemModel item = data.get(2);
                    item.type = CPLOptionItemModel.CPLOptionItemModelType.deltextVideo;
                    mOptionListAdapter.refreshPageData();
                } else if (data.size() == 2) {
                    CPLOptionItemModel insert2 = new CPLOptionItemModel();
                    insert2.type = CPLOptionItemModel.CPLOptionItemModelType.deltextVideo;
                    insert2.index = 1;
                    data.add(1, insert2);
                    CPLOptionItemModel itemFirst = data.get(2);
                    itemFirst.index = 2;
                    mOptionListAdapter.refreshPageData();
                }
                break;
            }
            case CPLEventTypeOptionPageDeleteOption: {
                // Unboxing the payload throws NullPointerException if it is null; only indexes 1
                // and 2 are handled.
                int delIndex = (int) object;
                List<CPLOptionItemModel> dataSource = mOptionListAdapter.getData();
                if (delIndex == 2) {
                    CPLOptionItemModel delModel = dataSource.get(2);
                    // A row with no link has no recorded fragment, so it is cleared locally with
                    // no request; a linked row goes to mDeleteOptionPop, anchored at
                    // mOptionListView, with its index.
                    if (TextUtils.isEmpty(delModel.link)) {
                        delModel.type = CPLOptionItemModel.CPLOptionItemModelType.addOption;
                        delModel.clear();
                        mOptionListAdapter.refreshPageData();
                    } else {
                        mDeleteOptionPop.setDeleteOrder(delIndex);
                        mDeleteOptionPop.showPopupWindow(mOptionListView);
                    }
                } else if (delIndex == 1) {

                    CPLOptionItemModel delModel = dataSource.get(1);
                    // Applies the same rearrangement as a server-confirmed delete of order 1:
                    // position 2 shifts to index 1, and an addOption row with index 2 is appended
                    // if the new last row is not one.
                    if (TextUtils.isEmpty(delModel.link)) {//无片段,直接修改数据源
                        CPLOptionItemModel optionItemModel = dataSource.get(2);
                        optionItemModel.index = 1;
                        dataSource.remove(delModel);
                        CPLOptionItemModel endModel = dataSource.get(dataSource.size() - 1);
                        if (endModel.type != CPLOptionItemModel.CPLOptionItemModelType.addOption) {
                            CPLOptionItemModel itemModel = new CPLOptionItemModel();
                            itemModel.type = CPLOptionItemModel.CPLOptionItemModelType.addOption;
                            itemModel.index = 2;
                            dataSource.add(itemModel);
                        }
                        mOptionListAdapter.refreshPageData();
                    } else {
                        mDeleteOptionPop.setDeleteOrder(delIndex);
                        mDeleteOptionPop.showPopupWindow(mOptionListView);
                    }

                }
                break;
            }
            case CPLEventTypeOptionPageInputText: {
                CPLOptionItemModel inputModel = (CPLOptionItemModel) object;
                String[] sendData;
                // Example: index 2 with word "yes" gives ["2", "yes"]; an empty word gives just
                // ["2"], so the input page gets only the index.
                if (TextUtils.isEmpty(inputModel.word)) {
                    sendData = new String[1];
                    sendData[0] = String.valueOf(inputModel.index);
                } else {
                    sendData = new String[2];
                    sendData[0] = String.valueOf(inputModel.index);
                    sendData[1] = inputModel.word;
                }
                CPLPageOpen.inputOptionEdit(this, sendData);
                break;
            }
            case CPLEventTypeOptionPageVideoBtnClick: {
                // An empty link means the option has no fragment yet, so recording starts at once
                // with the row's index as the order.
                CPLOptionItemModel videoModel = (CPLOptionItemModel) object;
                if (TextUtils.isEmpty(videoModel.link)) {
                    //没有片段,首次拍摄
                    createFragmentVideoFromOption(videoModel.index);

                } else {
                    // Without the cached all-fragments JSON, the fragment for this link is fetched
                    // from the server. A non-success reply is handled as a first-time recording
                    // for the same option.
                    if (TextUtils.isEmpty(mAccessSelfData.worksAllFragmentsJsonString)) {
                        CPLGetWorksFragmentReq fragmentReq = new CPLGetWorksFragmentReq(this);
                        fragmentReq.setWorks_id(mAccessSelfData.works_id);
                        fragmentReq.setSequence(mAccessSelfData.sequence);
                        fragmentReq.setLink(videoModel.link);
                        // Only onSuccess is overridden, so a network failure leaves the page
                        // unchanged instead of starting a recording.
                        fragmentReq.sendRequest(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                CPLDebug.log( response.body().toString());
                                CPLGetWorksFragmentRes res =
                                        CPLGetWorksFragmentRes.turn(response.body().toString(), CPLGetWorksFragmentRes.class);
                                if (res.isNetRequestSuccess()) {
                                    CPLPageOpen.updateAlreadyVideo(CPLVideoOptionEditEvent.this,
                                            mAccessSelfData.works_id,res.getData().getSequence(),
                                            res.getData().getMaterial().getFile_id(),res.getData().getMaterial().getPoster());
                                } else {
                                   //请求未成功,首次拍摄
                                    createFragmentVideoFromOption(videoModel.index);
                                }
                            }
                        });
                    } else {
                        try {
                            JSONObject jsonObject = new JSONObject(mAccessSelfData.worksAllFragmentsJsonString);
                            // getJSONObject throws JSONException when the link key is absent, so a
                            // missing entry ends in the catch block and falls back to a first-time recording.
                            JSONObject found = jsonObject.getJSONObject(videoModel.link);
                            if (found != null) {
                                // A null Gson result, like a missing cache entry, starts a
                                // first-time recording for the row's index.
                                CPLNetFragmentModel foundFMModel = new Gson().fromJson(found.toString(), CPLNetFragmentModel.class);
                                if (foundFMModel != null) {
                                    //已建成的视频 点击预览播放
                                    accessAlreadyVideoPreviewUpdate(foundFMModel);
                                } else {
                                    createFragmentVideoFromOption(videoModel.index);
                                }
                            } else {
                                //缓存中无此片段,首次拍摄
                                createFragmentVideoFromOption(videoModel.index);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            //缓存解析错误,首次拍摄
                            createFragmentVideoFromOption(videoModel.index);
                        }
                    }
                }
                break;
            }

            // Event types not listed above are ignored by this page.
            default:
                break;
        }
    }

}

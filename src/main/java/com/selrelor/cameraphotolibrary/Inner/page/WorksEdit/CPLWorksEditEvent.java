/*
 * Turns UI events from the edit board and the nav bar into actions on the work loaded by
 * CPLWorksEditActivity. receiveEvent dispatches on CPLEventType. It confirms and sends deletion,
 * opens the title and fragment edit screens with data copied from the tapped row and
 * mFragmentsJson, checks the fragment graph before calling publishWorks, and starts a preview by
 * implicit intent. Delete and publish show the loading dialog around their request, set CPLSPUtils
 * flags so other screens can tell the works changed, and finish the page on success. Title
 * editing, publishing and preview read mData or adapter row 0, so they depend on a prior
 * successful content load.
 */
package com.selrelor.cameraphotolibrary.Inner.page.WorksEdit;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selrelor.cameraphotolibrary.Inner.constant.CPLEventType;
import com.selrelor.cameraphotolibrary.Inner.net.base.CPLNetFragmentModel;
import com.selrelor.cameraphotolibrary.Inner.net.outer.CPLDeleteWorksReq;
import com.selrelor.cameraphotolibrary.Inner.net.outer.CPLDeleteWorksRes;
import com.selrelor.cameraphotolibrary.Inner.net.outer.CPLPublishWorksReq;
import com.selrelor.cameraphotolibrary.Inner.net.outer.CPLPublishWorksRes;
import com.selrelor.cameraphotolibrary.Inner.page.VideoOptionEdit.vm.CPLAccessVideoOptionEditData;
import com.selrelor.cameraphotolibrary.Inner.page.WorksEdit.vm.CPLWorksEditModel;
import com.selrelor.cameraphotolibrary.Inner.pop.CPLDeletePop;
import com.selrelor.cameraphotolibrary.Inner.util.CPLDebug;
import com.selrelor.cameraphotolibrary.Inner.util.CPLSPUtils;
import com.selrelor.cameraphotolibrary.Outer.CPLPageOpen;
import com.selrelor.cameraphotolibrary.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 作品编辑事件
 */

public class CPLWorksEditEvent extends CPLWorksEditActivity {

    @Override
    public void receiveEvent(CPLEventType type, Object object) {
        switch (type) {
            // The third right-hand nav bar icon opens a delete popup anchored to the nav bar; the
            // deletion itself waits for a confirm dialog.
            case CPLEventTypeNavBarRightImvThree: {
                CPLDeletePop CPLDeletePop = new CPLDeletePop(CPLWorksEditEvent.this);
                CPLDeletePop.initPopupWindow(mNavBar);
                CPLDeletePop.setOnButtonClickListener(new CPLDeletePop.OnButtonClickListener() {
                    @Override
                    public void onDeleteClick() {
                        // Back and outside touches are disabled below, so only the two buttons can
                        // close this confirm dialog.
                        AlertDialog alert = new AlertDialog.Builder(CPLWorksEditEvent.this)
                                .setTitle(getString(R.string.txt_note_delete_works_title))
                                .setMessage(getString(R.string.txt_note_delete_works_info))
                                .setPositiveButton(getString(R.string.btn_delete), new DialogInterface.OnClickListener() {//添加确定按钮
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {//确定按钮的响应事件
                                        showLoadingDialog();
                                        CPLDeleteWorksReq deleteWorksReq = new CPLDeleteWorksReq(CPLWorksEditEvent.this);
                                        // mData is filled only after the first content load
                                        // succeeds; before then the id this page was opened with is used.
                                        deleteWorksReq.setWorks_id(mData != null ? mData.getId() : mAccessData.getKey());
                                        // Deletion is sent as a status change to "deleted" for
                                        // this works id.
                                        deleteWorksReq.setStatus("deleted");
                                        deleteWorksReq.sendRequest(new StringCallback() {
                                            @Override
                                            public void onSuccess(Response<String> response) {
                                                hideLoadingDialog();
                                                CPLDeleteWorksRes res = (CPLDeleteWorksRes) CPLDeleteWorksRes.turn(response.body().toString(), CPLDeleteWorksRes.class);
                                                if (res.isNetRequestSuccess()) {
                                                    showToastText(R.string.txt_note_delete_works_success);
                                                    // Only DRAFT_VIDEO_UPDATE is raised here before the
                                                    // page closes; publishing raises MINE_VIDEO_UPDATE
                                                    // as well.
                                                    CPLSPUtils.putBoolean(CPLWorksEditEvent.this, CPLSPUtils.DRAFT_VIDEO_UPDATE, true);
                                                    CPLDebug.log("删除剧成功通知草稿箱刷新");
                                                    finish();
                                                } else {
                                                    hideLoadingDialog();
                                                    showToastText(R.string.txt_note_delete_works_failure);
                                                }
                                            }

                                            @Override
                                            public void onError(Response<String> response) {
                                                hideLoadingDialog();
                                                showToastText(R.string.txt_note_delete_works_failure);
                                            }
                                        });
                                    }
                                })
                                .setNegativeButton(getString(R.string.btn_cancel), new DialogInterface.OnClickListener() {//添加返回按钮
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                }).create();
                        alert.setCanceledOnTouchOutside(false);
                        alert.setCancelable(false);
                        alert.show();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
            }
            break;
            case CPLEventTypeFromEditBoardToModifyWorksName: {
                // The current name is read from row 0 and the id from mData, so both must be
                // loaded before this event arrives.
                CPLWorksEditModel model = mAdapter.getData().get(0);
                CPLPageOpen.editWorksTitle(CPLWorksEditEvent.this, mData.getId(), model.works_name);
            }
            break;
            case CPLEventTypeFromEditBoardToChangeStartSeauence: {
                // The event object is the tapped row model; its first fragment supplies sequence,
                // file id and poster, and the row plus the full fragment map are serialized for
                // the edit screen.
                CPLWorksEditModel choose = (CPLWorksEditModel) object;
                CPLAccessVideoOptionEditData data = new CPLAccessVideoOptionEditData();
                data.operationType = "start";
                data.works_id = choose.works_id;
                data.sequence = choose.fragmentsBeanList.get(0).getSequence();
                data.fileid = choose.fragmentsBeanList.get(0).getMaterial().getFile_id();
                data.poster = choose.fragmentsBeanList.get(0).getMaterial().getPoster();
                // Unlike the fields above, type is read at index choose.order rather than 0; when
                // order is 0 both read the same fragment.
                data.type = choose.fragmentsBeanList.get(choose.order).getType();
                data.worksEditModelJsonString = new Gson().toJson(choose);
                data.worksAllFragmentsJsonString = mFragmentsJson;
                CPLPageOpen.fromEidtBoardToEdit(CPLWorksEditEvent.this, data);
            }
            break;
            case CPLEventTypeFromEditBoardToChangeNormanceSeauence: {
                // The row's order field is used as the index into fragmentsBeanList to pick the
                // fragment being edited, so it must be below that list's size.
                CPLWorksEditModel chooseNormal = (CPLWorksEditModel) object;
                CPLAccessVideoOptionEditData dataNormal = new CPLAccessVideoOptionEditData();
                CPLDebug.log("编辑 第二幕 normal sequence:::" + chooseNormal.fragmentsBeanList.get(chooseNormal.order).getSequence() + chooseNormal.fragmentType);
                dataNormal.operationType = "normal";
                dataNormal.works_id = chooseNormal.works_id;
                dataNormal.sequence = chooseNormal.fragmentsBeanList.get(chooseNormal.order).getSequence();
                dataNormal.fileid = chooseNormal.fragmentsBeanList.get(chooseNormal.order).getMaterial().getFile_id();
                dataNormal.poster = chooseNormal.fragmentsBeanList.get(chooseNormal.order).getMaterial().getPoster();
                dataNormal.type = chooseNormal.fragmentsBeanList.get(chooseNormal.order).getType();
                dataNormal.worksEditModelJsonString = new Gson().toJson(chooseNormal);
                dataNormal.worksAllFragmentsJsonString = mFragmentsJson;
                CPLPageOpen.fromEidtBoardChooseNormalSeauenceToEdit(CPLWorksEditEvent.this, dataNormal);
            }
            break;
            case CPLEventTypeFromEditBoardToChangeEndSeauence: {
                // This follows the normal-row case, but uses operationType "end" and opens the
                // end-fragment editor.
                CPLWorksEditModel chooseNormalEnd = (CPLWorksEditModel) object;
                CPLAccessVideoOptionEditData dataEnd = new CPLAccessVideoOptionEditData();
                CPLDebug.log("编辑 第三幕 end sequence:::" + chooseNormalEnd.fragmentsBeanList.get(chooseNormalEnd.order).getSequence());
                dataEnd.operationType = "end";
                dataEnd.works_id = chooseNormalEnd.works_id;
                dataEnd.sequence = chooseNormalEnd.fragmentsBeanList.get(chooseNormalEnd.order).getSequence();
                dataEnd.fileid = chooseNormalEnd.fragmentsBeanList.get(chooseNormalEnd.order).getMaterial().getFile_id();
                dataEnd.poster = chooseNormalEnd.fragmentsBeanList.get(chooseNormalEnd.order).getMaterial().getPoster();
                dataEnd.type = chooseNormalEnd.fragmentsBeanList.get(chooseNormalEnd.order).getType();
                dataEnd.worksEditModelJsonString = new Gson().toJson(chooseNormalEnd);
                dataEnd.worksAllFragmentsJsonString = mFragmentsJson;
                CPLPageOpen.fromEidtBoardChooseEndSeauenceToEdit(CPLWorksEditEvent.this, dataEnd);
            }
            break;
            case CPLEventTypeFromEditBoardToPublishWorks: {
                // Publishing is ignored until content has loaded.
                if (mData != null) {

                    CPLWorksEditModel model = mAdapter.getData().get(0);
                    String works_name = model.works_name;

                    // A title equal to the literal default name below blocks publishing with a
                    // toast; an empty title passes this check.
                    if (!TextUtils.isEmpty(model.works_name) && model.works_name.equals("未命名闪剧")) {
                        showToastText(R.string.txt_note_title_not_equal_publish);
                        return;
                    }

                    /**
                     * 发布验证流程
                     * 第一幕至少两个回复选项，且需有通向结束片段的分支
                     */
                    Gson gson = new Gson();
                    // The check runs on mData, the fragments from the latest server load,
                    // re-parsed into a JSONObject keyed by fragment id as in
                    // analysisWorksContentData.
                    String fragments_json = gson.toJson(mData.getFragments());
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(fragments_json);

                        //第一屏
                        JSONObject f_start = jsonObject.getJSONObject("0000");
                        CPLNetFragmentModel startFMModel = gson.fromJson(f_start.toString(), CPLNetFragmentModel.class);
                        if (startFMModel.getType().equals("start")) {
                            List<String> list_start_next = startFMModel.getNext();
                            // The start fragment must link to at least two options; zero or one
                            // link each produce their own toast and stop.
                            if (list_start_next != null && list_start_next.size() != 0) {
                                if (list_start_next.size() == 1) {
                                    showToastText("第一幕缺少第二个回复选项");
                                } else {
                                    //第二屏
                                    List<String> normalFMType = new ArrayList<>();
                                    // Publishing starts as soon as any second-screen fragment
                                    // links to a fragment of type "end"; e.g. start next [a, b]
                                    // with a.next = [c] and c of type end publishes after checking
                                    // c, without looking at b.
                                    for (int i = 0; i < list_start_next.size(); i++) {
                                        // Links are looked up directly, without skipping empty
                                        // ones; a link that is not a key throws JSONException,
                                        // which ends validation without publishing or showing a
                                        // toast.
                                        CPLNetFragmentModel normalFMModel = gson.fromJson(jsonObject.getJSONObject(list_start_next.get(i)).toString(), CPLNetFragmentModel.class);
                                        List<String> list_normal_next = normalFMModel.getNext();
                                        // A second-screen fragment with no next list, or of type
                                        // end, is counted toward the all-end case checked after
                                        // the loop.
                                        if (list_normal_next == null || normalFMModel.getType().equals("end")) {
                                            normalFMType.add("end");
                                        }
                                        if (list_normal_next != null && list_normal_next.size() > 0) {
                                            //第三屏
                                            for (int j = 0; j < list_normal_next.size(); j++) {
                                                CPLNetFragmentModel endFMModel = gson.fromJson(jsonObject.getJSONObject(list_normal_next.get(j)).toString(), CPLNetFragmentModel.class);
                                                if (endFMModel != null && endFMModel.getType().equals("end")) {
                                                    publishWorks();
                                                    return;
                                                }
                                            }
                                        }
                                    }

                                    // The toast is shown only when every second-screen option was
                                    // counted above, so the counter's size equals the number of
                                    // start links.
                                    if (normalFMType.size() == list_start_next.size()) {
                                        showToastText("第二幕都没有结束片段");
                                    }

                                }

                            } else {
                                showToastText("第一幕缺少两个回复选项");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
            break;
            case CPLEventTypeFromEditBoardToPreviewAlreadyVideos: {
                if (mData != null) {
                    // The preview screen is started by action name, with from set to 5 and the
                    // whole loaded work serialized as JSON under access_activity_send_data_key.
                    Intent intent = new Intent();
                    intent.putExtra("from", 5);
                    intent.putExtra("access_activity_send_data_key", new Gson().toJson(mData));
                    intent.setAction("com.cpl.module.invoke.videopreview");
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    startActivity(intent);
                }
            }
            break;
        }
    }

    /**
     * @Description: 发布作品
     */
    private void publishWorks() {
        // Called only from the publish validation after an end branch is found, where mData is
        // already non-null; the loading dialog is hidden before the result is checked, so both
        // outcomes leave it closed.
        showLoadingDialog();
        CPLPublishWorksReq req = new CPLPublishWorksReq(CPLWorksEditEvent.this);
        req.setWorks_id(mData.getId());
        req.sendRequest(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                CPLPublishWorksRes res = (CPLPublishWorksRes) CPLPublishWorksRes.turn(response.body().toString(), CPLPublishWorksRes.class);
                if (res.isNetRequestSuccess()) {
                    showLongToastText(R.string.txt_note_publish_works_success);
                    // Raises both DRAFT_VIDEO_UPDATE and MINE_VIDEO_UPDATE, unlike deletion, which
                    // raises only the draft flag, then closes the page.
                    CPLSPUtils.putBoolean(CPLWorksEditEvent.this, CPLSPUtils.DRAFT_VIDEO_UPDATE, true);
                    CPLSPUtils.putBoolean(CPLWorksEditEvent.this, CPLSPUtils.MINE_VIDEO_UPDATE, true);
                    CPLDebug.log("发布成功通知草稿箱刷新");
                    finish();
                } else {
                    // When the server rejects the request, the message from its response data is
                    // shown as the toast and the page stays open.
                    showToastText(res.getData().getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                hideLoadingDialog();
                showToastText(R.string.txt_note_publish_works_failure);
            }
        });
    }

    private void downloadTXPoster() {

    }


}

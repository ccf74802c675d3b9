/*
 * Starts every activity of the camera library through static helpers, which build a payload
 * object, often stamp it with a numeric tag and sometimes a type, and put it into the Intent under
 * the single extra key access_activity_send_data_key. Camera-entry methods also write the
 * operation type, and for some the input model, into the CPLOperationCenter singleton before
 * launching, so that shared state is set before the camera page starts. Preview helpers use
 * CPLAccessVideoPreviewData, the text-editing helpers use CPLAccessVideoOptionEditData, and the
 * rest use CPLBaseAccessActivityData.
 */
package com.selrelor.cameraphotolibrary.Outer;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.selrelor.cameraphotolibrary.Inner.base.CPLBaseAccessActivityData;
import com.selrelor.cameraphotolibrary.Inner.constant.CPLOperationType;
import com.selrelor.cameraphotolibrary.Inner.page.AFirst.CPLAFirstActivity;
import com.selrelor.cameraphotolibrary.Inner.page.CameraOpen.CPLCameraOpenEvent;
import com.selrelor.cameraphotolibrary.Inner.page.LocalVideo.CPLLocalVideoEvent;
import com.selrelor.cameraphotolibrary.Inner.page.LocalVideo.vm.CPLVideoFileInfoModel;
import com.selrelor.cameraphotolibrary.Inner.page.VideoOptionEdit.CPLOptionTextEditActivity;
import com.selrelor.cameraphotolibrary.Inner.page.VideoOptionEdit.CPLVideoOptionEditEvent;
import com.selrelor.cameraphotolibrary.Inner.page.VideoOptionEdit.vm.CPLAccessVideoOptionEditData;
import com.selrelor.cameraphotolibrary.Inner.page.VideoPreview.CPLVideoPreviewEvent;
import com.selrelor.cameraphotolibrary.Inner.page.VideoPreview.vm.CPLAccessVideoPreviewData;
import com.selrelor.cameraphotolibrary.Inner.page.WorksEdit.CPLModifyWorksNameActivity;
import com.selrelor.cameraphotolibrary.Inner.page.WorksEdit.CPLWorksEditEvent;

public class CPLPageOpen {

    /**  进入拍摄首页
     *
     */
    public static void openCameraOpen(Context context) {
        // Opens the library home page with no payload, unlike every other method here.
        Intent intent = new Intent(context,CPLAFirstActivity.class);
        context.startActivity(intent);
    }

    /**  创建新作品 — 跳转拍摄 进入摄像界面 (根据标志 自动进入 片头/片尾 摄像 编辑界面)
     *
     */
    public static void firstOpenCameraOpen(Context context) {
        // Marks the singleton as creating new works; inModel is not touched, so it keeps whatever
        // an earlier task stored unless clearAllData ran.
        CPLOperationCenter operationCenter = CPLOperationCenter.sharedInstance();
        operationCenter.operationType = CPLOperationType.CPLOperationTypeCreatWorks;

        CPLBaseAccessActivityData sendActivityData = new CPLBaseAccessActivityData();
        // Tag 222 is shared with remakeStartFragmentOpenCameraOpen; the two calls differ only in
        // the operation type and the stored inModel.
        sendActivityData.setTag(222);
        Intent intent = new Intent(context,CPLCameraOpenEvent.class);
        intent.putExtra("access_activity_send_data_key",sendActivityData);
        context.startActivity(intent);
    }

    /**  通过 作品编辑 - 进入创建片头界面
     *
     */
    public static void remakeStartFragmentOpenCameraOpen(Context context,CPLOperationModel inModel) {
        // Stores the caller's model as the task input before the camera page starts; the singleton
        // keeps a reference to that object, so later changes the caller makes to it show through
        // the singleton.
        CPLOperationCenter operationCenter = CPLOperationCenter.sharedInstance();
        operationCenter.operationType = CPLOperationType.CPLOperationTypeRemakeStartFragmentVideo;
        operationCenter.inModel = inModel;

        CPLBaseAccessActivityData sendActivityData = new CPLBaseAccessActivityData();
        sendActivityData.setTag(222);
        Intent intent = new Intent(context,CPLCameraOpenEvent.class);
        intent.putExtra("access_activity_send_data_key",sendActivityData);
        context.startActivity(intent);
    }

    /**  对正在操作的片头片尾进行重新拍摄
     *
     */
    public static void createFragmentOpenCameraOpen(Context context,CPLOperationModel inModel) {
        CPLOperationCenter operationCenter = CPLOperationCenter.sharedInstance();
        operationCenter.operationType = CPLOperationType.CPLOperationTypeCreateFragmentVideo;
        operationCenter.inModel = inModel;

        CPLBaseAccessActivityData sendActivityData = new CPLBaseAccessActivityData();
        // Uses tag 233 where the create and remake-start paths use 222, so the camera page
        // receives both a different operation type and a different tag.
        sendActivityData.setTag(233);

        Intent intent = new Intent(context,CPLCameraOpenEvent.class);
        intent.putExtra("access_activity_send_data_key",sendActivityData);
        context.startActivity(intent);
    }

    /**  对已有视频进行重新拍摄
     *
     */
    public static void alreadyVideoRemakeCameraOpen(Context context) {
        // Sets only the operation type; inModel stays as left by earlier calls unless it was
        // cleared.
        CPLOperationCenter operationCenter = CPLOperationCenter.sharedInstance();
        operationCenter.operationType = CPLOperationType.CPLOperationTypeAlreadyVideoRemake;

        CPLBaseAccessActivityData sendActivityData = new CPLBaseAccessActivityData();
        // Tag 235, distinct from the 222 and 233 used by the other camera entries.
        sendActivityData.setTag(235);
        Intent intent = new Intent(context,CPLCameraOpenEvent.class);
        intent.putExtra("access_activity_send_data_key",sendActivityData);
        context.startActivity(intent);
    }

    /**  拍摄逻辑 选择 本地视频界面
     *
     */
    public static void chooseLocalVideo(Context context,int opType,String sendData) {
        CPLBaseAccessActivityData sendActivityData = new CPLBaseAccessActivityData();
        // A null or empty string leaves the payload key unset; the caller's opType is always
        // written as the tag.
        if (!TextUtils.isEmpty(sendData)){
            sendActivityData.setKey(sendData);
        }
        sendActivityData.setTag(opType);

        Intent intent = new Intent(context, CPLLocalVideoEvent.class);
        intent.putExtra("access_activity_send_data_key",sendActivityData);
        context.startActivity(intent);
    }

    /**  预览本地视频
     *
     */
    public static void localVideoPreview(Context context, CPLVideoFileInfoModel sendData,int opType) {

        CPLAccessVideoPreviewData sendActivityData = new CPLAccessVideoPreviewData();
        sendActivityData.setTag(opType);
        // Type 331 separates this local-file preview from the material (330), recorded (332) and
        // update (333) previews, which all go to the same preview activity.
        sendActivityData.setType(331);
        sendActivityData.setVideoModel(sendData);

        Intent intent = new Intent(context, CPLVideoPreviewEvent.class);
        intent.putExtra("access_activity_send_data_key",sendActivityData);
        context.startActivity(intent);
    }

    /**  预览 素材视频
     *
     */
    public static void materialVideoPreview(Context context, String tx_fieid,String tx_poster,String tx_poster_local,int opType) {

        CPLAccessVideoPreviewData sendActivityData = new CPLAccessVideoPreviewData();
        // Material previews carry no video model; the three material fields are copied exactly as
        // given, including nulls.
        sendActivityData.setType(330);
        sendActivityData.setTag(opType);
        sendActivityData.tx_material_fieid = tx_fieid;
        sendActivityData.tx_material_poster = tx_poster;
        sendActivityData.tx_material_poster_local = tx_poster_local;

        Intent intent = new Intent(context, CPLVideoPreviewEvent.class);
        intent.putExtra("access_activity_send_data_key",sendActivityData);
        context.startActivity(intent);
    }

    /** 更新已有 视频
     */
    public static void updateAlreadyVideo(Context context,String works_id,String sequence,String file_id,String poster) {

        // Unlike the other preview helpers, no tag is set here, so the payload carries only type
        // 333 and the four fields of the existing video.
        CPLAccessVideoPreviewData sendActivityData = new CPLAccessVideoPreviewData();
        sendActivityData.already_works_id = works_id;
        sendActivityData.already_sequence = sequence;
        sendActivityData.already_file_id = file_id;
        sendActivityData.already_poster = poster;
        sendActivityData.setType(333);

        Intent intent = new Intent(context, CPLVideoPreviewEvent.class);
        intent.putExtra("access_activity_send_data_key",sendActivityData);
        context.startActivity(intent);
    }

    /**  预览录制视频
     *
     */
    public static void recordVideoPreview(Context context, CPLVideoFileInfoModel sendData,int opType) {

        CPLAccessVideoPreviewData sendActivityData = new CPLAccessVideoPreviewData();
        sendActivityData.setType(332);
        sendActivityData.setVideoModel(sendData);
        sendActivityData.setTag(opType);

        Intent intent = new Intent(context, CPLVideoPreviewEvent.class);
        intent.putExtra("access_activity_send_data_key",sendActivityData);
        context.startActivity(intent);
    }

    /**
     * 拍摄逻辑 - 选择本地视频视图 选择完成后进入下一页
     * @param context
     * @param outSendData
     */
    public static void localVideoCompressdNext(Context context,CPLAccessVideoOptionEditData outSendData) {

        // Forwards an already filled payload unchanged; its type and tag are whatever the caller
        // put there.
        Intent intent = new Intent(context, CPLVideoOptionEditEvent.class);
        intent.putExtra("access_activity_send_data_key",outSendData);
        context.startActivity(intent);
    }

    /**
     *  作为 已有视频 和 片头/片尾 的文字编辑入口
     */
    public static void fromEidtBoardToEdit(Context context,CPLAccessVideoOptionEditData sendData) {

        // Overwrites type and tag on the caller's own object, so any values the caller set in
        // those fields are lost; a null sendData throws before any activity starts.
        sendData.setType(354);
        sendData.setTag(234);

        Intent intent = new Intent(context, CPLVideoOptionEditEvent.class);
        intent.putExtra("access_activity_send_data_key",sendData);
        context.startActivity(intent);
    }

    /**
     *  作为 已有视频 文字编辑入口
     */
    public static void fromEidtBoardChooseNormalSeauenceToEdit(Context context,CPLAccessVideoOptionEditData sendData) {

        // Same launch as fromEidtBoardToEdit but with type 376; tag 234 is shared by all four
        // option-edit entries that set a tag.
        sendData.setType(376);
        sendData.setTag(234);

        Intent intent = new Intent(context, CPLVideoOptionEditEvent.class);
        intent.putExtra("access_activity_send_data_key",sendData);
        context.startActivity(intent);
    }

    /**
     *  片尾 替换
     */
    public static void fromEidtBoardChooseEndSeauenceToEdit(Context context,CPLAccessVideoOptionEditData sendData) {

        // Type 377 is the only difference from the two methods above.
        sendData.setType(377);
        sendData.setTag(234);

        Intent intent = new Intent(context, CPLVideoOptionEditEvent.class);
        intent.putExtra("access_activity_send_data_key",sendData);
        context.startActivity(intent);
    }

    /**
     *  从草稿箱进入编辑
     */
    public static void fromDraftBoxStartToEdit(Context context,String sendData) {

        // Builds a new payload instead of taking one, using type 355 and the operation type string
        // "start", and passes the draft's JSON text through without parsing it.
        CPLAccessVideoOptionEditData sendDataObject = new CPLAccessVideoOptionEditData();
        sendDataObject.setType(355);
        sendDataObject.setTag(234);
        sendDataObject.operationType = "start";
        sendDataObject.worksEditModelJsonString = sendData;

        Intent intent = new Intent(context, CPLVideoOptionEditEvent.class);
        intent.putExtra("access_activity_send_data_key",sendDataObject);
        context.startActivity(intent);
    }

    /** 文字输入 编辑框 业务
     *
     */
    public static void inputOptionEdit(Context context,String[] sendData) {
        // sendData[0] becomes the key, so an empty array throws ArrayIndexOutOfBoundsException and
        // a null array throws NullPointerException; the second element is copied only when the
        // array has exactly two entries, so a three-element array keeps just the first.
        CPLBaseAccessActivityData sendActivityData = new CPLBaseAccessActivityData();
        sendActivityData.setKey(sendData[0]);
        if (sendData.length == 2){
            sendActivityData.setObject(sendData[1]);
        }

        Intent intent = new Intent(context, CPLOptionTextEditActivity.class);
        intent.putExtra("access_activity_send_data_key",sendActivityData);
        context.startActivity(intent);
    }

    /**  作品编辑视图
     *
     */
    public static void worksEditBoard(Context context, String sendData) {
        // The works id travels as the payload key, with no tag or type set.
        CPLBaseAccessActivityData sendActivityData = new CPLBaseAccessActivityData();
        sendActivityData.setKey(sendData);

        Intent intent = new Intent(context, CPLWorksEditEvent.class);
        intent.putExtra("access_activity_send_data_key",sendActivityData);
        context.startActivity(intent);
    }

    /**  编辑 作品名称 视图
     *
     */
    public static void editWorksTitle(Context context,String works_id, String sendData) {
        // Here the works id goes into the object slot and the second argument into the key, the
        // reverse of worksEditBoard, which puts the id in the key.
        CPLBaseAccessActivityData sendActivityData = new CPLBaseAccessActivityData();
        sendActivityData.setObject(works_id);
        sendActivityData.setKey(sendData);

        Intent intent = new Intent(context, CPLModifyWorksNameActivity.class);
        intent.putExtra("access_activity_send_data_key",sendActivityData);
        context.startActivity(intent);
    }

}

/*
 * Turns the preview page's callback events into navigation and shared state once an upload or edit
 * finishes. receiveEvent switches on the event type. Most branches copy the upload results and
 * local file paths held in mAccessSelfData into one of two targets: a new
 * CPLAccessVideoOptionEditData for the option edit page, or a fresh CPLOperationModel placed on
 * the CPLOperationCenter singleton. They then post a CPLMessageEvent on the default EventBus and
 * close the page. The runtime type of the object argument depends on the event and is cast without
 * checks.
 */
package com.selrelor.cameraphotolibrary.Inner.page.VideoPreview;

import android.text.TextUtils;

import com.selrelor.cameraphotolibrary.Inner.constant.CPLEventType;
import com.selrelor.cameraphotolibrary.Inner.constant.CPLMessageEvent;
import com.selrelor.cameraphotolibrary.Inner.constant.CPLMessageEventType;
import com.selrelor.cameraphotolibrary.Inner.net.outer.CPLCreateWorksRes;
import com.selrelor.cameraphotolibrary.Inner.net.outer.CPLUpdateWorksFragmentRes;
import com.selrelor.cameraphotolibrary.Inner.page.VideoOptionEdit.vm.CPLAccessVideoOptionEditData;
import com.selrelor.cameraphotolibrary.Inner.util.CPLDebug;
import com.selrelor.cameraphotolibrary.Inner.util.CPLSPUtils;
import com.selrelor.cameraphotolibrary.Outer.CPLOperationCenter;
import com.selrelor.cameraphotolibrary.Outer.CPLOperationModel;
import com.selrelor.cameraphotolibrary.Outer.CPLPageOpen;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 事件分发类
 */
public class CPLVideoPreviewEvent extends CPLVideoPreviewActivity {

    /**
     * Only the listed event types are handled; any other type falls through the switch and does
     * nothing.
     */
    @Override
    public void receiveEvent(CPLEventType eventType, Object object) {

        switch (eventType) {

            case CPLEventTypePageBackArrow:

                //退出操作
                if(!mAccessSelfData.isQuitShowDialog) {
                    // With isQuitShowDialog set, the back arrow does nothing here, so the page
                    // stays open.
                    finish();
                }

                break;

                //创作成功，非已创作时的视频存草稿
            case CPLEventTypeCreateWorksSuccess: {
                // object must be a CPLCreateWorksRes carrying both works and fragment data; the
                // chained getters below dereference them without null checks.
                CPLCreateWorksRes res = (CPLCreateWorksRes)object;

                CPLAccessVideoOptionEditData accessData = new CPLAccessVideoOptionEditData();
                // 353 is the base type tag of the outgoing data, separate from the fragment type
                // assigned to the public type field a few lines below.
                accessData.setType(353);
                accessData.setTag(mAccessSelfData.getTag());
                accessData.works_id = res.getData().getWorks().getId();
                accessData.sequence = res.getData().getFragment().getSequence();
                accessData.fileid = mAccessSelfData.tx_video_field;
                accessData.fileurl = mAccessSelfData.tx_video_url;
                accessData.poster = mAccessSelfData.tx_video_poster;
                accessData.type = res.getData().getFragment().getType();

                accessData.operationType = "start";

                //本地视频压缩后存储的路径
                if(mAccessSelfData.getType() == 332) {

                    //本地存储的路径是已选择的视频
                    accessData.setLocalVideoPath(mAccessSelfData.getVideoModel().getFilePath());
                    //已选择视频的封面
                    accessData.setLocalVideoThumbPath(mAccessSelfData.getVideoModel().getThumbPath());
                } else {

                    //压缩后的视频
                    accessData.setLocalVideoPath(mAccessSelfData.localCompressedVideoPath);
                    //压缩后视频的封面
                    accessData.setLocalVideoThumbPath(mAccessSelfData.localCompressedVideoThumbPath);
                }

                //进入视频选项编辑页
                CPLPageOpen.localVideoCompressdNext(this, accessData);

                //发送创作成功事件
                EventBus.getDefault().post(new CPLMessageEvent(CPLMessageEventType.CREATE_WORKS_SUCCESS));

                //更新草稿箱
                CPLSPUtils.putBoolean(this, CPLSPUtils.DRAFT_VIDEO_UPDATE, true);

                // finish comes after the next page is opened and the event posted, and the
                // operation center is cleared last, so the create flow's shared state is dropped
                // only once this page is leaving.
                finish();

                //释放掉所有的操作变量
                CPLOperationCenter.sharedInstance().clearAllData();

                break;
            }

            case CPLEventTypeUpdateStartFragmentVideoSuccess: {

                CPLOperationCenter sharedInstance = CPLOperationCenter.sharedInstance();

                // A new model replaces sharedInstance.outModel wholesale, so values from any
                // earlier outModel are not carried over.
                CPLOperationModel outModel = new CPLOperationModel();

                //视频上传成功后的三个值
                outModel.file_id_creat_fragment = mAccessSelfData.tx_video_field;
                outModel.file_url_creat_fragment = mAccessSelfData.tx_video_url;
                outModel.poster_creat_fragment = mAccessSelfData.tx_video_poster;

                // Type 330 fills only the material library fields; every other type fills only the
                // local path fields, using the compressed paths when non-empty and otherwise the
                // source video model's paths, so getVideoModel must be non-null when no compressed
                // path exists.
                if(mAccessSelfData.getType() != 330) {

                    //没有压缩路径时使用原视频路径
                    if (TextUtils.isEmpty(mAccessSelfData.localCompressedVideoPath)) {

                        //走到这里的话说明没有经过剪辑处理
                        outModel.localVideoPath_create = mAccessSelfData.getVideoModel().getFilePath();
                        outModel.localVideoThumbPath_create = mAccessSelfData.getVideoModel().getThumbPath();

                    } else {
                        outModel.localVideoPath_create = mAccessSelfData.localCompressedVideoPath;
                        outModel.localVideoThumbPath_create = mAccessSelfData.localCompressedVideoThumbPath;
                    }

                }else {

                    //素材库的字段
                    outModel.useMaterial_tx_fileid = mAccessSelfData.tx_material_fieid;
                    outModel.useMaterial_tx_poster = mAccessSelfData.tx_video_poster;
                    outModel.useMaterial_tx_poster_local = mAccessSelfData.tx_material_poster_local;
                }
                sharedInstance.outModel = outModel;

                // outModel is stored before the post, so a subscriber reading the operation center
                // on this event finds the new values.
                EventBus.getDefault().post(new CPLMessageEvent(CPLMessageEventType.UPDATE_START_FRAGMENT_VIDOE_SUCCESS));

                finish();

                break;
            }

            case CPLEventTypeUpdateAlreadyVideoFragmentSuccess:{

                CPLOperationCenter sharedInstance = CPLOperationCenter.sharedInstance();

                CPLOperationModel outModel = new CPLOperationModel();

                //视频上传成功后的三个值
                outModel.file_id_creat_fragment = mAccessSelfData.tx_video_field;
                outModel.file_url_creat_fragment = mAccessSelfData.tx_video_url;
                outModel.poster_creat_fragment = mAccessSelfData.tx_video_poster;


                //本地路径
                if(TextUtils.isEmpty(mAccessSelfData.localCompressedVideoPath)) {

                    // Same fallback as the start fragment case: compressed paths when non-empty,
                    // otherwise the source video model's paths, which then must be non-null.
                    outModel.localVideoPath_create = mAccessSelfData.getVideoModel().getFilePath();
                    outModel.localVideoThumbPath_create = mAccessSelfData.getVideoModel().getThumbPath();

                } else {
                    outModel.localVideoPath_create = mAccessSelfData.localCompressedVideoPath;
                    outModel.localVideoThumbPath_create = mAccessSelfData.localCompressedVideoThumbPath;
                }


                //素材库的字段
                outModel.useMaterial_tx_fileid = mAccessSelfData.tx_material_fieid;
                outModel.useMaterial_tx_poster = mAccessSelfData.tx_video_poster;
                outModel.useMaterial_tx_poster_local = mAccessSelfData.tx_material_poster_local;

                // Unlike the start fragment case, both the local path group and the material group
                // are filled, plus the server response passed in as object.
                outModel.updateWorksFragmentRes = (CPLUpdateWorksFragmentRes)object;

                sharedInstance.outModel = outModel;

                // Here the page finishes before the update event is posted, the reverse order of
                // the start fragment case; outModel is already stored either way.
                finish();

                //发送已制作片段更新成功事件
                EventBus.getDefault().post(new CPLMessageEvent(CPLMessageEventType.UPDATE_ALREADY_FRAGMENT_VIDOE_SUCCESS));

                break;
            }

            case CPLEventTypeUpdateFragmentOptionSuccess: {

                // object must be a list of at least two items, with the options string at index 0
                // and the CPLUpdateWorksFragmentRes at index 1; a shorter list or other element
                // types throw at these casts.
                List<Object> objectList = (List<Object>)object;

                CPLOperationCenter sharedInstance = CPLOperationCenter.sharedInstance();

                CPLOperationModel outModel = new CPLOperationModel();

                outModel.options_update_edit_fragment = (String)objectList.get(0);
                outModel.updateWorksFragmentRes = (CPLUpdateWorksFragmentRes)objectList.get(1);

                sharedInstance.outModel = outModel;

                //发送片段选项更新成功事件
                EventBus.getDefault().post(new CPLMessageEvent(CPLMessageEventType.UPDATE_FRAGMENT_OPTION_SUCCESS));
                finish();

                break;
            }

                //重新拍摄已制作的视频片段
            case CPLEventTypeRemakeChooseAllTypeVideo: {

                CPLDebug.log("rrrrrrrrr");
                CPLDebug.log(mAccessSelfData.already_works_id);
                CPLDebug.log(mAccessSelfData.already_sequence);
                CPLDebug.log(mAccessSelfData.already_file_id);
                CPLDebug.log(mAccessSelfData.already_poster);

                // Builds an input model from the already_ fields for the remake camera page;
                // unlike the success cases, this branch leaves the page open and does not touch
                // outModel.
                CPLOperationModel inModel = new CPLOperationModel();

                inModel.works_id = mAccessSelfData.already_works_id;
                inModel.sequence_edit_fragment = mAccessSelfData.already_sequence;
                inModel.file_id_edit_fragment = mAccessSelfData.already_file_id;
                inModel.poster_edit_fragment = mAccessSelfData.already_poster;

                CPLOperationCenter operationCenter = CPLOperationCenter.sharedInstance();
                operationCenter.inModel = inModel;

                CPLPageOpen.alreadyVideoRemakeCameraOpen(CPLVideoPreviewEvent.this);

                break;
            }

        }
    }
}

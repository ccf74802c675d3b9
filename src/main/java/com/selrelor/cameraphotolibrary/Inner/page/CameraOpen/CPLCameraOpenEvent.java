/*
 * Handles the user-interface events of the camera recording page, switching on the event type and
 * acting on recorder state that comes from CPLCameraOpenActivity (mTXCameraRecord, mCameraFront,
 * mLightControl, mAccessData). The back arrow closes the page. The flip, beauty and torch events
 * drive the recorder. A finished recording opens the preview page. The local-video event opens the
 * video picker and passes a works id only for three operation types.
 */
package com.selrelor.cameraphotolibrary.Inner.page.CameraOpen;

import android.view.View;

import com.selrelor.cameraphotolibrary.Inner.constant.CPLEventType;
import com.selrelor.cameraphotolibrary.Inner.constant.CPLOperationType;
import com.selrelor.cameraphotolibrary.Inner.page.LocalVideo.vm.CPLVideoFileInfoModel;
import com.selrelor.cameraphotolibrary.Inner.util.CPLMethod;
import com.selrelor.cameraphotolibrary.Outer.CPLOperationCenter;
import com.selrelor.cameraphotolibrary.Outer.CPLPageOpen;

public class CPLCameraOpenEvent extends CPLCameraOpenActivity {

    @Override
    public void receiveEvent(CPLEventType eventType, Object o) {
        // The payload o has a different type in each case: a View for click-style events, a
        // Boolean for the toggles, and a CPLVideoFileInfoModel for a finished recording. A payload
        // of the wrong type throws ClassCastException at the cast.
        switch (eventType) {

            case CPLEventTypePageBackArrow:
                // 高亮
                CPLMethod.highlight((View) o);
                // 退出页面
                finish();
                break;

            case CPLEventTypePageFlipCameraOrientation:
                // 高亮
                CPLMethod.highlight((View) o);
                // When there is no recorder the whole flip is skipped, so mCameraFront keeps
                // matching the camera actually in use.
                if (mTXCameraRecord != null) {
                    mCameraFront = !mCameraFront;
                    mTXCameraRecord.switchCamera(mCameraFront);
                    // The front camera calls setIsLight(true) on the light control and hides it.
                    // Going back to the rear camera only makes it visible again.
                    if (mCameraFront) {
                        mLightControl.setIsLight(true);
                        mLightControl.setVisibility(View.GONE);
                    } else {
                        mLightControl.setVisibility(View.VISIBLE);
                    }
                }
                break;

            case CPLEventTypePageFaceBeautyContro:

                // The cast unboxes a Boolean, so a null payload would throw NullPointerException.
                boolean isOpen = (boolean) o;
                if (isOpen) {
                    // 设置美颜板参数
                    mTXCameraRecord.setBeautyDepth(0, 5, 4, 4);
                } else {
                    // Passing zero for all four levels is what turns the beauty effect off; the
                    // open branch uses the fixed levels above.
                    mTXCameraRecord.setBeautyDepth(0, 0, 0, 0);
                }
                break;

            case CPLEventTypePageLightControl:

                // 开灯
                boolean isLightOpen = (boolean) o;
                mTXCameraRecord.toggleTorch(isLightOpen);
                break;

            // Only the highlight happens here; no recording state is changed.
            case CPLEventTypePageDeleteEndRecord:
                // 高亮
                CPLMethod.highlight((View) o);
                break;

            case CPLEventTypeRecordVideoSuccessNext:

                CPLVideoFileInfoModel videoFileInfoModel = (CPLVideoFileInfoModel) o;
                // 打开视频预览
                CPLPageOpen.recordVideoPreview(this, videoFileInfoModel, mAccessData.getTag());
                break;

            case CPLEventTypeChooseLocalVideoPage:

                String works_id = null;
                CPLOperationCenter operationCenter = CPLOperationCenter.sharedInstance();
                // For any other operation type works_id stays null, and null is what reaches the
                // picker page.
                if (operationCenter.operationType == CPLOperationType.CPLOperationTypeRemakeStartFragmentVideo ||
                        operationCenter.operationType == CPLOperationType.CPLOperationTypeCreateFragmentVideo ||
                        operationCenter.operationType == CPLOperationType.CPLOperationTypeAlreadyVideoRemake) {

                    works_id = operationCenter.inModel.works_id;
                }
                // 选择视频页面
                CPLPageOpen.chooseLocalVideo(this, mAccessData.getTag(), works_id);
                break;
        }
    }
}

/*
 * Handles selection events from the picker. Choosing a local video reads a frame from the video on
 * a background thread, saves it as an image, stores its path on the model and opens the local
 * preview on the UI thread. Choosing a used material downloads its poster with OkGo, saves it
 * locally and opens the material preview with the file id, the poster URL and the local path. A
 * loading dialog stays up during each path's work.
 */
package com.selrelor.cameraphotolibrary.Inner.page.LocalVideo;

import android.graphics.Bitmap;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.model.Response;
import com.selrelor.cameraphotolibrary.Inner.constant.CPLEventType;
import com.selrelor.cameraphotolibrary.Inner.net.outer.CPLGetWorksMaterialRes;
import com.selrelor.cameraphotolibrary.Inner.page.LocalVideo.vm.CPLVideoFileInfoModel;
import com.selrelor.cameraphotolibrary.Inner.util.CPLBitmap;
import com.selrelor.cameraphotolibrary.Inner.util.CPLDebug;
import com.selrelor.cameraphotolibrary.Inner.util.CPLPath;
import com.selrelor.cameraphotolibrary.Inner.util.CPLThreadPool;
import com.selrelor.cameraphotolibrary.Outer.CPLPageOpen;
import com.tencent.ugc.TXVideoInfoReader;

public class CPLLocalVideoEvent extends CPLLocalVideoActivity {

    @Override
    public void receiveEvent(CPLEventType eventType, Object o) {
        switch (eventType) {
            case CPLEventTypePageSelectVideo:

                // The dialog is shown on the main thread before the background work and hidden
                // from runOnUiThread once the image is saved.
                showLoadingDialog();
                CPLVideoFileInfoModel videoFileInfoModel = (CPLVideoFileInfoModel) o;

                // A new pool of five threads is created for each selection, and one task is
                // submitted to it.
                CPLThreadPool threadPool = new CPLThreadPool(5);
                threadPool.submit(new Runnable() {
                    @Override
                    public void run() {
                        // Takes the frame at time 0 of the chosen file as its thumbnail.
                        Bitmap bitmap = TXVideoInfoReader.getInstance().getSampleImage(0, videoFileInfoModel.getFilePath());
                        String path = CPLPath.generateCompress540PVideoImagePath(CPLLocalVideoEvent.this);
                        CPLBitmap.saveBitmap(bitmap, path);
                        // The thumb path is set on the model before the preview opens, so the
                        // preview page receives it.
                        videoFileInfoModel.setThumbPath(path);
                        // Closing the dialog and opening the page must run on the main thread.
                        CPLLocalVideoEvent.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hideLoadingDialog();
                                // 视频预览
                                CPLPageOpen.localVideoPreview(CPLLocalVideoEvent.this, videoFileInfoModel, mAccessData.getTag());
                            }
                        });
                    }
                });
                break;

            case CPLEventTypePageSelectUploadTXVideo:

                final CPLGetWorksMaterialRes.DataBean.MaterialsBean dataBean = (CPLGetWorksMaterialRes.DataBean.MaterialsBean) o;
                // The save path is generated before the download starts, so the log line and the
                // save use the same file.
                final String materialImagePath = CPLPath.generateCompress540PVideoImagePath(this);
                CPLDebug.log(materialImagePath);
                showLoadingDialog();
                OkGo.<Bitmap>get(dataBean.getPoster()).execute(new BitmapCallback() {
                    @Override
                    public void onSuccess(Response<Bitmap> response) {
                        // The dialog is closed here on success and in onError when the
                        // download fails.
                        hideLoadingDialog();
                        // The image is saved and the preview opened only for a non-null response.
                        if (response != null) {
                            CPLBitmap.saveBitmap(response.body(), materialImagePath);
                            // The preview receives both the remote poster URL and the path of the
                            // local copy.
                            CPLPageOpen.materialVideoPreview(CPLLocalVideoEvent.this,
                                    dataBean.getFile_id(),
                                    dataBean.getPoster(),
                                    materialImagePath,
                                    mAccessData.getTag());
                        }
                    }

                    @Override
                    public void onError(Response<Bitmap> response) {
                        // The parent's error handling runs first, and then the dialog is closed.
                        super.onError(response);
                        hideLoadingDialog();
                    }
                });
                break;
        }
    }
}

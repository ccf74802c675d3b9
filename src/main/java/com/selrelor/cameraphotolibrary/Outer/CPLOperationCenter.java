/*
 * Holds one process-wide record of the current camera task (its operation type plus the models
 * passed in and handed back), shared through a lazily created singleton.
 */
package com.selrelor.cameraphotolibrary.Outer;

import com.selrelor.cameraphotolibrary.Inner.constant.CPLOperationType;

public class CPLOperationCenter {

    /** 注意清空本类中的数据
     操作类型: 对片头/已有视频重拍有影响 对接口请求无影响
     */
    public CPLOperationType operationType;

    /** 本次任务 传入对象
     */
    public CPLOperationModel inModel;
    /** 本次任务 传递任务结果对象
     */
    public CPLOperationModel outModel;

    /**
     * Resets to the None type and drops both models, so a later task does not see the previous
     * one's data.
     */
    public void clearAllData(){
        operationType = CPLOperationType.CPLOperationTypeNone;
        inModel = null;
        outModel = null;
    }

    private static CPLOperationCenter mOPCenter;

    public static CPLOperationCenter sharedInstance(){
        if (mOPCenter == null){
            synchronized (CPLOperationCenter.class){
                if (mOPCenter == null){
                    mOPCenter = new CPLOperationCenter();
                }
            }
        }
        return mOPCenter;
    }

}

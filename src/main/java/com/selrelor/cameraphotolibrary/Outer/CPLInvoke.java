/*
 * Guards the three public entry pages of the library: each open method first confirms that both
 * storage paths saved through CPLInit are present, and only then asks CPLPageOpen to start the
 * matching activity.
 */
package com.selrelor.cameraphotolibrary.Outer;

import android.content.Context;
import android.text.TextUtils;

import com.selrelor.cameraphotolibrary.Inner.util.CPLSharedPreferenceSaveData;
import com.selrelor.cameraphotolibrary.Inner.util.CPLToast;

public class CPLInvoke {

    /**
     * Returns false and shows a long toast when either the files path or the cache path read from
     * shared preferences is null or empty; for example, with a files path set but no cache path
     * set, every entry method shows the toast and opens nothing.
     */
    private static boolean checkPath(Context context){
        String path_file = CPLSharedPreferenceSaveData.getAppFilesPath(context);
        String path_catch = CPLSharedPreferenceSaveData.getAppCachePath(context);
        boolean can_Use = true;
        if (TextUtils.isEmpty(path_file) || TextUtils.isEmpty(path_catch)){
            CPLToast.showLong(context,"没有获取到存储路径,功能不可用");
            can_Use = false;
        }
        return can_Use;
    }

    /**
     *  进入拍摄首页 (创意草稿箱 主作品箱)
     * @param context
     */
    public static void openCameraFirstPage(Context context){
        if (checkPath(context)) {
            CPLPageOpen.openCameraOpen(context);
        }
    }

    /**
     *编辑作品
     * @param context
     * @param works_id 作品id
     */
    public static void openWorksEditBoardPage(Context context,String works_id){
        if (checkPath(context)) {
            CPLPageOpen.worksEditBoard(context, works_id);
        }
    }

    /**
     * 对草稿箱中的 作品继续编辑
     * @param context
     * @param workEditModelJsonString
     */
    public static void openVideoEditPage(Context context,String workEditModelJsonString){
        if (checkPath(context)) {
            CPLPageOpen.fromDraftBoxStartToEdit(context, workEditModelJsonString);
        }
    }

}

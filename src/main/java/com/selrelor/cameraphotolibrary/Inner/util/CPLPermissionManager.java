/*
 * Wraps Android runtime-permission checks for one Activity. Call checkPermission first; if it
 * returns false, call requestPermission. The Activity then forwards its own
 * onRequestPermissionsResult here. That method reports each permission separately to the listener
 * given at construction, with the request code passed through unchanged.
 */
package com.selrelor.cameraphotolibrary.Inner.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

public class CPLPermissionManager {

    private Activity mContext;
    private CPLPermissionManagerListener mListener;

    //判断权限集合
    private boolean isGrantedPermission(String permission) {
        // ActivityCompat compares the app's current grant state for this single permission against
        // PERMISSION_GRANTED.
        return ActivityCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public CPLPermissionManager(final Activity context, final CPLPermissionManagerListener listener) {
        mContext = context;
        mListener = listener;
    }

    //权限校验
    public boolean checkPermission(String[] permissionArr) {
        boolean granted = true;
        //android 6.0以下不需要
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return granted;
        }
        // Stops at the first permission not granted, so one denial makes the whole check false. An
        // empty array leaves granted true.
        for (String permission : permissionArr) {
            if (!isGrantedPermission(permission)) {
                granted = false;
                break;
            }
        }
        return granted;
    }

    /**
     * Returns at once; the user's answer arrives later through the Activity's result callback,
     * tagged with reqCode.
     */
    public void requestPermission(String[] permissionArr, final int reqCode) {
        ActivityCompat.requestPermissions(mContext, permissionArr, reqCode);
    }

    //回调接收方法
    public void onRequestPermissionsResult(int reqCode,String[] permissionArr,int[] grantResults) {
        // Index i of permissionArr pairs with index i of grantResults, so the two arrays are
        // walked in step. The listener is called once per permission.
        for (int i = 0; i < permissionArr.length; i++) {
            // Holds the permission at index i whatever its result, granted or denied.
            String somePermissionPermanentlyDenied = permissionArr[i];
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                mListener.onPermissionsGranted(reqCode, somePermissionPermanentlyDenied);
            } else {
                mListener.onPermissionsDenied(reqCode, somePermissionPermanentlyDenied);
            }
        }
    }

    public interface CPLPermissionManagerListener {

        //权限允许
        public void onPermissionsGranted(int requestCode, String perm);

        //权限拒绝
        public void onPermissionsDenied(int requestCode, String perm);
    }
}

/*
 * Stores the signed-in user's session data in a per-app SharedPreferences file. The user ID is
 * kept only as an MD5 hash. Token, upload sign, host and app ID are stored DES-encrypted by
 * CPLEncrypt.des and read back through CPLEncrypt.attainDes. File and cache paths are stored as
 * plain text. saveAppParameters writes everything in one go and seeds a Realm key if none exists.
 * loginQuit wipes the whole file.
 */
package com.selrelor.cameraphotolibrary.Inner.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.selrelor.cameraphotolibrary.Outer.CPLInitParametersBean;

public class CPLSharedPreferenceSaveData {

    /////////////////////////////////< 保存 APP 参数部分 Start>////////////////////////////////////////////////

    //保存当前登录用户的信息（用户 ID、Token）
    public static void saveAppParameters(final Context context, final CPLInitParametersBean parametersBean) {
        //用户 id 以 md5 形式保存，不存明文
        String encrypt_user_id = CPLEncrypt.md5(parametersBean.getUser_id());
        // All five values go through one editor and one apply, so they are written together. apply
        // writes asynchronously.
        SharedPreferences.Editor editor = getSP(context).edit();
        editor.putString("cpl_inner_user_id", encrypt_user_id);
        editor.putString("cpl_inner_access_token", CPLEncrypt.des(parametersBean.getToken()));
        editor.putString("cpl_inner_video_upload_txsign", CPLEncrypt.des(parametersBean.getVideo_upload_sign()));
        editor.putString("cpl_inner_net_url_host", CPLEncrypt.des(parametersBean.getNet_url_host()));
        editor.putString("cpl_inner_video_tx_app_id", CPLEncrypt.des(parametersBean.getTx_appid()));
        editor.apply();

        // The key is written only when none is stored. Repeated logins therefore keep whatever key
        // was saved first.
        String string_key = CPLSharedPreferenceSaveData.getRealmEncryptionKey(context);
        if (TextUtils.isEmpty(string_key)) {
            string_key = "REALM_ENCRYPTION_KEY_PLACEHOLDER";
            CPLSharedPreferenceSaveData.saveRealmEncryptionKey(context, string_key);
        }
    }

    public static void saveCurrentUserID(final Context context, String userID) {
        getSP(context).edit().putString("cpl_inner_user_id", CPLEncrypt.md5(userID)).apply();
    }

    /**
     * Returns the MD5 hash written by the save methods, never the original ID. Returns null if no
     * ID was ever saved.
     */
    public static String getCurrentUserID(final Context context) {
        return getSP(context).getString("cpl_inner_user_id", null);
    }

    public static void saveAccessToken(final Context context, String access_token) {
        getSP(context).edit().putString("cpl_inner_access_token", CPLEncrypt.des(access_token)).apply();
    }

    public static String getAccessToken(final Context context) {
        // The stored value is the DES form written by saveAccessToken; attainDes turns it back
        // into the token text.
        return CPLEncrypt.attainDes(getSP(context).getString("cpl_inner_access_token", null));
    }

    public static void saveTXVideoSign(final Context context, String sign) {
        getSP(context).edit().putString("cpl_inner_video_upload_txsign", CPLEncrypt.des(sign)).apply();
    }

    public static String getTXVideoSign(final Context context) {
        return CPLEncrypt.attainDes(getSP(context).getString("cpl_inner_video_upload_txsign", null));
    }

    public static void saveTXAPPID(final Context context, String app_id) {
        getSP(context).edit().putString("cpl_inner_video_tx_app_id", CPLEncrypt.des(app_id)).apply();
    }

    /**
     * The decrypted text must be a decimal integer. Otherwise Integer.parseInt throws
     * NumberFormatException, so save through saveTXAPPID or saveAppParameters first.
     */
    public static int getTXAPPID(final Context context) {
        String app_id = CPLEncrypt.attainDes(getSP(context).getString("cpl_inner_video_tx_app_id", null));
        return Integer.parseInt(app_id);
    }

    public static void saveNetUrlHost(final Context context, String url_host) {
        getSP(context).edit().putString("cpl_inner_net_url_host", CPLEncrypt.des(url_host)).apply();
    }

    public static String getNetUrlHost(final Context context) {
        return CPLEncrypt.attainDes(getSP(context).getString("cpl_inner_net_url_host", null));
    }

    /**
     * Paths are stored without encryption, unlike the session values above.
     */
    public static void saveAppFilesPath(final Context context, String path) {
        getSP(context).edit().putString("cpl_inner_app_files_path", path).apply();
    }

    public static String getAppFilesPath(final Context context) {
        return getSP(context).getString("cpl_inner_app_files_path", null);
    }

    public static void saveAppCachePath(final Context context, String path) {
        getSP(context).edit().putString("cpl_inner_app_cache_path", path).apply();
    }

    public static String getAppCachePath(final Context context) {
        return getSP(context).getString("cpl_inner_app_cache_path", null);
    }

    //保存 Realm 数据库加密密钥
    private static void saveRealmEncryptionKey(final Context context, String path) {
        getSP(context).edit().putString("cpl_inner_realm_encryption_key", path).apply();
    }

    private static String getRealmEncryptionKey(final Context context) {
        return getSP(context).getString("cpl_inner_realm_encryption_key", null);
    }

    /////////////////////////////////< 用户退出时清除 部分 Start>////////////////////////////////////////////////
    //退出登录
    public static void loginQuit(final Context context) {
        // clear removes every key in this file, including the Realm key. The next
        // saveAppParameters call therefore stores a fresh one.
        getSP(context).edit().clear().apply();
    }

    /////////////////////////////////< 私有方法部分 Start>////////////////////////////////////////////////////////

    private static SharedPreferences getSP(final Context context) {
        // The file name is the MD5 of the package name plus ".only". Each app gets its own file,
        // and every getter and setter here shares it.
        return context.getSharedPreferences(CPLEncrypt.md5(CPLPath.getPackageName(context) + ".only"), Context.MODE_PRIVATE);
    }
}

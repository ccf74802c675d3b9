/*
 * Keeps one data string per pair of id and code in the ProfileDetailListInfo table through the
 * SQLiteHelper from getInstance(). Writes report false on a -1 result or an exception and close
 * the helper in finally; query turns the last matching row into an object, or returns null, and
 * closes only its cursor.
 */
package com.selrelor.tv.bao;

import android.content.ContentValues;
import android.database.Cursor;

import com.selrelor.tv.bean.info.ProfileDetailListInfo;
import com.selrelor.tv.db.SQLiteHelper;

public class ProfileDetailListDao {
    private SQLiteHelper dbHelper = SQLiteHelper.getInstance();

    public boolean insert(ProfileDetailListInfo info) {
        boolean flag = true;
        try {
            ContentValues values = new ContentValues();
            values.put("id", info.id);
            values.put("code", info.code);
            values.put("data", info.data);
            // id, code and data go into one new row; a -1 result is the only return value treated
            // as failure.
            long result = dbHelper.insert("ProfileDetailListInfo", null, values);
            if (result == -1) {
                flag = false;
            }
        } catch (Exception e) {
            flag = false;
            e.printStackTrace();
        } finally {
            dbHelper.close();
        }
        return flag;
    }

    /**
     * Returns null when no row exists for this roleId and code. The cursor is closed before returning.
     */
    public ProfileDetailListInfo query(String roleId, String code) {
        ProfileDetailListInfo info = null;
        String sql = "select * from ProfileDetailListInfo where id=? and code=? ";
        String[] selectionArgs = {roleId, code};
        Cursor cursor = dbHelper.rawQuery(sql, selectionArgs);
        // Each row read overwrites info, so when several rows share the key the last one wins.
        while (cursor.moveToNext()) {
            info = new ProfileDetailListInfo();
            info.id = roleId;
            info.code = code;
            // The column is found by name, so it works whatever order select * returns the columns
            // in.
            info.data = cursor.getString(cursor.getColumnIndex("data"));
        }
        // Only the cursor is closed here; dbHelper stays open after a query.
        cursor.close();
        return info;
    }

    public boolean update(ProfileDetailListInfo info) {
        boolean flag = true;
        try {
            ContentValues values = new ContentValues();
            values.put("data", info.data);
            // Rewrites data for every row matching both keys; a result of 0 still returns true.
            long result = dbHelper.update("ProfileDetailListInfo", values, "id=? and code=? ", new String[]{info.id, info.code});
            if (result == -1) {
                flag = false;
            }
        } catch (Exception e) {
            flag = false;
            e.printStackTrace();
        } finally {
            dbHelper.close();
        }
        return flag;
    }
}

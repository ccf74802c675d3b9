/*
 * Keeps one data string per pair of id and code in the ProfileDetailInfo table, using the
 * SQLiteHelper from getInstance(). insert and update return true unless the helper returns -1 or
 * throws, and both close the helper in finally. query reads the data column back, closes its
 * cursor in finally and leaves the helper open.
 */
package com.selrelor.tv.bao;

import android.content.ContentValues;
import android.database.Cursor;

import com.selrelor.tv.bean.info.ProfileDetailInfo;
import com.selrelor.tv.db.SQLiteHelper;

public class ProfileDetailDao {
    private SQLiteHelper dbHelper = SQLiteHelper.getInstance();

    public boolean insert(ProfileDetailInfo info) {
        boolean flag = true;
        try {
            ContentValues values = new ContentValues();
            values.put("id", info.id);
            values.put("code", info.code);
            values.put("data", info.data);
            long result = dbHelper.insert("ProfileDetailInfo", null, values);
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
     * Returns null when no row matches; with several matches the last row read supplies data.
     */
    public ProfileDetailInfo query(String profileId, String code) {
        ProfileDetailInfo info = null;
        String sql = "select * from ProfileDetailInfo where id=? and code=? ";
        String[] selectionArgs = {profileId, code};
        Cursor cursor = dbHelper.rawQuery(sql, selectionArgs);
        // The finally closes the cursor even if getColumnIndex or getString throws.
        try {
            while (cursor.moveToNext()) {
                info = new ProfileDetailInfo();
                info.id = profileId;
                info.code = code;
                // Only data comes from the row; id and code are copied from the arguments.
                info.data = cursor.getString(cursor.getColumnIndex("data"));
            }
        } finally {
            cursor.close();
        }
        return info;
    }

    public boolean update(ProfileDetailInfo info) {
        boolean flag = true;
        try {
            ContentValues values = new ContentValues();
            values.put("data", info.data);
            // Only the data column changes; the id and code pair picks the rows, and zero matched
            // rows still yields true.
            long result = dbHelper.update("ProfileDetailInfo", values, "id=? and code=? ", new String[]{info.id, info.code});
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

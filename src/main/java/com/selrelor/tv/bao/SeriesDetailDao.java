/*
 * Saves and reads one data string per id in the SeriesDetailInfo table via the SQLiteHelper from
 * getInstance(). insert and update return false only on a -1 result or an exception and close the
 * helper in finally; query builds its result from the last matching row and closes the cursor but
 * not the helper.
 */
package com.selrelor.tv.bao;

import android.content.ContentValues;
import android.database.Cursor;

import com.selrelor.tv.bean.info.SeriesDetailInfo;
import com.selrelor.tv.db.SQLiteHelper;

public class SeriesDetailDao {


    private SQLiteHelper dbHelper = SQLiteHelper.getInstance();

    public boolean insert(SeriesDetailInfo info) {
        boolean flag = true;
        try {
            ContentValues values = new ContentValues();
            values.put("id", info.id);
            values.put("data", info.data);
            // Only id and data are put, so the row holds just those two columns.
            long result = dbHelper.insert("SeriesDetailInfo", null, values);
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

    public SeriesDetailInfo query(String id) {
        SeriesDetailInfo info = null;
        String sql = "select * from SeriesDetailInfo where id=? ";
        String[] selectionArgs = {id};
        Cursor cursor = dbHelper.rawQuery(sql, selectionArgs);
        // Zero matches leave info null; with several, the last row's data is kept.
        while (cursor.moveToNext()) {
            info = new SeriesDetailInfo();
            info.id = id;
            info.data = cursor.getString(cursor.getColumnIndex("data"));
        }
        cursor.close();
        return info;
    }

    public boolean update(SeriesDetailInfo info) {
        boolean flag = true;
        try {
            ContentValues values = new ContentValues();
            values.put("data", info.data);
            // Matches on id alone; any result but -1, including 0 updated rows, returns true.
            long result = dbHelper.update("SeriesDetailInfo", values, "id = ?", new String[]{info.id});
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

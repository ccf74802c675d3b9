/*
 * Saves and reads one data string per id in the SeriesDetailListInfo table through the
 * SQLiteHelper from getInstance(). Writes return a boolean, false only on a -1 result or an
 * exception, and close the helper in finally. query leaves the helper open but closes its cursor.
 */
package com.selrelor.tv.bao;

import android.content.ContentValues;
import android.database.Cursor;

import com.selrelor.tv.bean.info.SeriesDetailListInfo;
import com.selrelor.tv.db.SQLiteHelper;

public class SeriesDetailListDao {

    private SQLiteHelper dbHelper = SQLiteHelper.getInstance();

    public boolean insert(SeriesDetailListInfo info) {
        boolean flag = true;
        try {
            ContentValues values = new ContentValues();
            values.put("id", info.id);
            values.put("data", info.data);
            // A -1 result from the helper is the one value taken as a failed insert.
            long result = dbHelper.insert("SeriesDetailListInfo", null, values);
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
     * Null when absent; the last matching row wins and the cursor is closed before returning.
     */
    public SeriesDetailListInfo query(String id) {
        SeriesDetailListInfo info = null;
        String sql = "select * from SeriesDetailListInfo where id=? ";
        String[] selectionArgs = {id};
        Cursor cursor = dbHelper.rawQuery(sql, selectionArgs);
        while (cursor.moveToNext()) {
            info = new SeriesDetailListInfo();
            info.id = id;
            // data is read by column name; id is copied from the argument rather than the row.
            info.data = cursor.getString(cursor.getColumnIndex("data"));
        }
        cursor.close();
        return info;
    }

    public boolean update(SeriesDetailListInfo info) {
        boolean flag = true;
        try {
            ContentValues values = new ContentValues();
            values.put("data", info.data);
            // Rewrites data for every row with this id; a result of 0 rows still gives true.
            long result = dbHelper.update("SeriesDetailListInfo", values, "id = ?", new String[]{info.id});
            if (result == -1) {
                flag = false;
            }
        } catch (Exception e) {
            flag = false;
            e.printStackTrace();
        } finally {
            // Closes the helper after success, a -1 result or an exception.
            dbHelper.close();
        }
        return flag;
    }
}

/*
 * Stores and looks up pairs of dramaId and worksId in the NewVideoInfo table through the
 * SQLiteHelper from getInstance(). insert, update and delete each build their arguments, call the
 * helper, report success as a boolean and call close() in finally, so every write ends by closing
 * the helper. query only tells whether a matching row exists: the object it returns is filled from
 * its arguments, not from cursor columns.
 */
package com.selrelor.tv.bao;

import android.content.ContentValues;
import android.database.Cursor;

import com.selrelor.tv.bean.info.NewVideoInfo;
import com.selrelor.tv.db.SQLiteHelper;

public class NewVideoDao {

    /**
     * Taken once when the DAO is built and shared by all four methods.
     */
    private SQLiteHelper dbHelper = SQLiteHelper.getInstance();

    public boolean insert(NewVideoInfo info) {
        // Starts true; only a -1 result or a thrown exception turns it false.
        boolean flag = true;
        try {
            ContentValues values = new ContentValues();
            values.put("dramaId", info.dramaId);
            values.put("worksId", info.worksId);
            // The new row holds just the two columns put above.
            long result = dbHelper.insert("NewVideoInfo", null, values);
            if (result == -1) {
                flag = false;
            }
        } catch (Exception e) {
            flag = false;
            e.printStackTrace();
        } finally {
            // Runs after success, a -1 result and an exception alike.
            dbHelper.close();
        }
        return flag;
    }

    /**
     * Returns null when no row matches. The cursor is closed before returning.
     */
    public NewVideoInfo query(String dramaId, String worksId) {
        NewVideoInfo info = null;
        String sql = "select * from NewVideoInfo where dramaId=? and worksId=?";
        String[] selectionArgs = {dramaId, worksId};
        Cursor cursor = dbHelper.rawQuery(sql, selectionArgs);
        // Each matching row replaces info with a fresh object carrying the same two argument
        // values, so any number of matches gives an equal result and zero matches leaves null.
        while (cursor.moveToNext()) {
            info = new NewVideoInfo();
            info.dramaId = dramaId;
            info.worksId = worksId;
        }
        cursor.close();
        return info;
    }

    public boolean update(NewVideoInfo info) {
        boolean flag = true;
        try {
            ContentValues values = new ContentValues();
            values.put("worksId", info.worksId);
            long result = dbHelper.update("NewVideoInfo", values, "dramaId=? and worksId=?", new String[]{info.dramaId,info.worksId});
            // Any result other than -1, including 0, is reported as true.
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

    public boolean delete(NewVideoInfo info) {
        boolean flag = true;
        try {
            // Rows are matched on both keys; a result of 0 still returns true.
            long result = dbHelper.delete("NewVideoInfo", "dramaId=? and worksId=?", new String[]{info.dramaId,info.worksId});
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

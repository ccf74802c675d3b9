package com.selrelor.tv.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selrelor.tv.activity.AppContext;
import com.selrelor.tv.commen.ConstantValue;

/**
 * The app's local cache database (ConstantValue.DB_NAME). Its tables hold what the DAOs in
 * com.selrelor.tv.bao cache: recorded works of a drama, and the JSON of profile and series pages.
 * The DAOs close it after each write; the next call opens it again.
 */
public class SQLiteHelper extends SQLiteOpenHelper {

    /**
     * This must name every table that onCreate builds. A table left out survives onUpgrade, and
     * then its CREATE TABLE fails.
     */
    private static final String[] TABLES = {"NewVideoInfo", "ProfileDetailInfo", "ProfileDetailListInfo",
            "SeriesDetailInfo", "SeriesDetailListInfo"};

    private static SQLiteHelper instance;

    private SQLiteHelper() {
        // Raising ConstantValue.DBVERSION runs onUpgrade on the next open, which drops every
        // cached row.
        super(AppContext.mContext, ConstantValue.DB_NAME, null, ConstantValue.DBVERSION);
    }

    /**
     * Synchronized so that two threads arriving together cannot build two helpers over the same
     * file.
     */
    public static synchronized SQLiteHelper getInstance() {
        if (instance == null) {
            instance = new SQLiteHelper();
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE NewVideoInfo (_id INTEGER PRIMARY KEY AUTOINCREMENT, dramaId TEXT, worksId TEXT)");
        db.execSQL("CREATE TABLE ProfileDetailInfo (_id INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT, code TEXT, data TEXT)");
        db.execSQL("CREATE TABLE ProfileDetailListInfo (_id INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT, code TEXT, data TEXT)");
        db.execSQL("CREATE TABLE SeriesDetailInfo (_id INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT, data TEXT)");
        db.execSQL("CREATE TABLE SeriesDetailListInfo (_id INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT, data TEXT)");
    }

    /**
     * The tables only cache server data, so an older schema is dropped and built again.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        onCreate(db);
    }

    public long insert(String table, String nullColumnHack, ContentValues values) {
        // Returns the new row id, or -1 if the insert failed.
        return getWritableDatabase().insert(table, nullColumnHack, values);
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        // The caller owns the returned cursor and must close it.
        return getReadableDatabase().rawQuery(sql, selectionArgs);
    }

    public long update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        // update and delete return the number of rows they affected.
        return getWritableDatabase().update(table, values, whereClause, whereArgs);
    }

    public long delete(String table, String whereClause, String[] whereArgs) {
        return getWritableDatabase().delete(table, whereClause, whereArgs);
    }
}

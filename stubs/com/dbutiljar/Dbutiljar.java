// Stand-in for the private Dbutiljar module: a small object store on SQLite, one table per class with a column per field.
package com.dbutiljar;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Each stored class has a table named after it, with one column per field, so the where clauses
 * of the callers name fields directly. Text, numbers and booleans are stored as they are, other
 * field types as Gson JSON. A numeric field named id is the row id: saveBindId fills it in.
 */
public class Dbutiljar {
    private static final String DB_NAME = "dbutiljar.db";
    private static final String ID = "id";

    private static Dbutiljar instance;

    private final SQLiteOpenHelper helper;
    private final Set<String> tables = new HashSet<>();
    private final Gson gson = new Gson();

    private Dbutiljar(Context context) {
        helper = new SQLiteOpenHelper(context.getApplicationContext(), DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized Dbutiljar create(Context context) {
        if (instance == null) {
            instance = new Dbutiljar(context);
        }
        return instance;
    }

    /** Stores the object as a new row and sets its id field, when it has one, to the row id. */
    public synchronized void saveBindId(Object entity) {
        Class<?> type = entity.getClass();
        SQLiteDatabase db = open(type);
        ContentValues values = new ContentValues();
        Field idField = idField(type);
        try {
            for (Field field : fields(type)) {
                Object value = field.get(entity);
                if (field.equals(idField) && (value == null || ((Number) value).longValue() == 0)) {
                    continue;
                }
                put(values, field, value);
            }
            long rowId = db.insertOrThrow(table(type), null, values);
            if (idField != null) {
                if (idField.getType() == int.class || idField.getType() == Integer.class) {
                    idField.set(entity, (int) rowId);
                } else {
                    idField.set(entity, rowId);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized <T> List<T> findAll(Class<T> type) {
        return query(type, null);
    }

    /** where is an SQL condition on the field names, as in "workid='12' and acttype='1'". */
    public synchronized <T> List<T> findAllByWhere(Class<T> type, String where) {
        return query(type, where);
    }

    public synchronized void deleteByWhere(Class<?> type, String where) {
        open(type).delete(table(type), where, null);
    }

    public synchronized void dropTable(Class<?> type) {
        String table = table(type);
        helper.getWritableDatabase().execSQL("DROP TABLE IF EXISTS \"" + table + "\"");
        tables.remove(table);
    }

    private <T> List<T> query(Class<T> type, String where) {
        SQLiteDatabase db = open(type);
        List<T> found = new ArrayList<>();
        Cursor cursor = db.query(table(type), null, where, null, null, null, null);
        try {
            List<Field> fields = fields(type);
            while (cursor.moveToNext()) {
                JsonObject row = new JsonObject();
                for (Field field : fields) {
                    int column = cursor.getColumnIndex(field.getName());
                    if (column < 0 || cursor.isNull(column)) {
                        continue;
                    }
                    Class<?> fieldType = field.getType();
                    if (fieldType == String.class) {
                        row.addProperty(field.getName(), cursor.getString(column));
                    } else if (fieldType == boolean.class || fieldType == Boolean.class) {
                        row.addProperty(field.getName(), cursor.getLong(column) != 0);
                    } else if (isInteger(fieldType)) {
                        row.addProperty(field.getName(), cursor.getLong(column));
                    } else if (isReal(fieldType)) {
                        row.addProperty(field.getName(), cursor.getDouble(column));
                    } else {
                        row.add(field.getName(), JsonParser.parseString(cursor.getString(column)));
                    }
                }
                found.add(gson.fromJson(row, type));
            }
        } finally {
            cursor.close();
        }
        return found;
    }

    /** Opens the database and makes the class's table when it is not there yet. */
    private SQLiteDatabase open(Class<?> type) {
        SQLiteDatabase db = helper.getWritableDatabase();
        String table = table(type);
        if (!tables.contains(table)) {
            Field idField = idField(type);
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(table).append("\" (");
            boolean first = true;
            for (Field field : fields(type)) {
                if (!first) {
                    sql.append(", ");
                }
                first = false;
                sql.append('"').append(field.getName()).append("\" ");
                if (field.equals(idField)) {
                    sql.append("INTEGER PRIMARY KEY AUTOINCREMENT");
                } else if (field.getType() == String.class) {
                    sql.append("TEXT");
                } else if (isInteger(field.getType()) || field.getType() == boolean.class || field.getType() == Boolean.class) {
                    sql.append("INTEGER");
                } else if (isReal(field.getType())) {
                    sql.append("REAL");
                } else {
                    sql.append("TEXT");
                }
            }
            if (first) {
                sql.append("\"_row\" INTEGER PRIMARY KEY AUTOINCREMENT");
            }
            db.execSQL(sql.append(')').toString());
            tables.add(table);
        }
        return db;
    }

    private void put(ContentValues values, Field field, Object value) {
        String name = field.getName();
        if (value == null) {
            values.putNull(name);
        } else if (value instanceof String) {
            values.put(name, (String) value);
        } else if (value instanceof Boolean) {
            values.put(name, (Boolean) value ? 1 : 0);
        } else if (isInteger(field.getType())) {
            values.put(name, ((Number) value).longValue());
        } else if (isReal(field.getType())) {
            values.put(name, ((Number) value).doubleValue());
        } else {
            values.put(name, gson.toJson(value));
        }
    }

    private static String table(Class<?> type) {
        return type.getName().replace('.', '_').replace('$', '_');
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static Field idField(Class<?> type) {
        for (Field field : fields(type)) {
            if (field.getName().equals(ID) && (field.getType() == int.class || field.getType() == Integer.class
                    || field.getType() == long.class || field.getType() == Long.class)) {
                return field;
            }
        }
        return null;
    }

    private static boolean isInteger(Class<?> type) {
        return type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class;
    }

    private static boolean isReal(Class<?> type) {
        return type == float.class || type == Float.class || type == double.class || type == Double.class;
    }
}

/*
 * Thin wrapper around one SQLiteDatabase that gives the table classes short insert, replace,
 * update, delete, query and exec calls; transaction support comes from DBTransaction. Each method
 * passes its arguments straight to SQLiteDatabase and returns its result unchanged. The nested
 * DBCursor reads the current row by column name and returns a default when the column is missing
 * or NULL.
 */
package com.owen.im.internal.connect.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.transaction.DBTransaction;

/**
 * 表操作的基类, 对 SQLiteDatabase 的常用操作做了封装
 */
public class DBSql extends DBTransaction {

    /**
     * The constructor sets database and sqliteDatabase to the same instance, and imCore and core
     * to the same instance, so either name reaches one object.
     */
    public final SQLiteDatabase database;
    public final SQLiteDatabase sqliteDatabase;
    public final IMCore imCore;
    public final IMCore core;

    public DBSql(SQLiteDatabase database, IMCore imCore) {
        this.database = database;
        this.sqliteDatabase = database;
        this.imCore = imCore;
        this.core = imCore;
    }

    public long insert(String table, ContentValues values) {
        // Returns the new row id, or -1 if the insert fails; a null nullColumnHack means empty
        // values cannot be inserted.
        return database.insert(table, null, values);
    }

    public long insertOrReplace(String table, ContentValues values) {
        // On a key conflict, SQLite deletes the old row and inserts the new one, so any column
        // missing from values goes back to its default.
        return database.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public long save(String table, ContentValues values) {
        // Same as insertOrReplace, with the same replace-on-conflict behaviour.
        return insertOrReplace(table, values);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        // Returns the number of rows changed; a null whereClause updates every row in the table.
        return database.update(table, values, whereClause, whereArgs);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        // Returns the number of rows removed; a null whereClause removes every row.
        return database.delete(table, whereClause, whereArgs);
    }

    public Cursor query(String table, String selection, String[] selectionArgs, String orderBy) {
        // Null columns selects all columns; the caller owns the returned cursor and must close it.
        return database.query(table, null, selection, selectionArgs, null, null, orderBy);
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
                        String groupBy, String having, String orderBy) {
        return database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }

    public Cursor queryWithLimit(String table, String[] columns, String selection, String[] selectionArgs,
                                 String groupBy, String having, String orderBy, String limit) {
        // limit is SQL text such as "1"; null means no limit.
        return database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return database.rawQuery(sql, selectionArgs);
    }

    /**
     * execSql(String) and execSQL(String) behave the same; execSQL throws SQLException on a bad
     * statement and does not return rows.
     */
    public void execSql(String sql) {
        database.execSQL(sql);
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    public void execSql(String sql, Object[] bindArgs) {
        database.execSQL(sql, bindArgs);
    }

    public void closeCursor(Cursor cursor) {
        // Accepts null or an already closed cursor, so it can be called from a finally block.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }

    /**
     * 按列名读取游标当前行, 列不存在或为 NULL 时返回默认值
     */
    public static class DBCursor {

        public static String getString(Cursor cursor, String column) {
            // getColumnIndex returns -1 for an unknown column, so both a missing column and a NULL
            // value give null.
            int index = cursor.getColumnIndex(column);
            return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
        }

        public static int getInt(Cursor cursor, String column) {
            int index = cursor.getColumnIndex(column);
            // A missing column, a NULL value and a stored 0 all give the same result, 0.
            return index < 0 || cursor.isNull(index) ? 0 : cursor.getInt(index);
        }

        public static long getLong(Cursor cursor, String column) {
            int index = cursor.getColumnIndex(column);
            return index < 0 || cursor.isNull(index) ? 0L : cursor.getLong(index);
        }
    }
}

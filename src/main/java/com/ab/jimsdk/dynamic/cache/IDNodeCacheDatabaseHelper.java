/*
 * Persists per-server domain nodes (address, success count, total time) in a local SQLite table so
 * they outlive the process. Every public operation holds the static lock, opens the database and
 * closes it in finally, so calls are serialized across all instances and no connection stays open
 * between calls. Read errors are printed and yield the rows collected so far, possibly none.
 */
package com.ab.jimsdk.dynamic.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.ab.jimsdk.dynamic.model.NodeModel;

import java.util.ArrayList;
import java.util.List;

class IDNodeCacheDatabaseHelper extends SQLiteOpenHelper implements IConstants {
    /**
     * Static, so one monitor guards every helper instance, including IDNodeCacheManage and the
     * helper it holds.
     */
    public static final byte[] lock = new byte[1];

    public IDNodeCacheDatabaseHelper(Context context){
        this(context, null, null, 0);
    }

    public void deleteByServer(String serverId){
        synchronized (lock){
            SQLiteDatabase db = getWritableDatabase();
            try {
                // Removes every node row for this server and nothing else.
                db.delete(TB_NAME, KEY_SERVER_ID+" = ?", new String[]{serverId});
            }catch (Exception e){
                e.printStackTrace();
            }finally {
                db.close();
            }
        }
    }

    /**
     * 查询域名节点
     */
    public List<NodeModel> queryNodes(String serverId){
        synchronized (lock){
            SQLiteDatabase db = getReadableDatabase();
            List<NodeModel> list = new ArrayList<>();
            Cursor cursor = null;
            try {
                cursor = db.query(TB_NAME, new String[]{KEY_SERVER_ID, KEY_DOMAIN, KEY_SUCCESS_TIMES, KEY_TOTAL_TIME},
                        KEY_SERVER_ID+" = ?", new String[]{serverId}, null, null, KEY_SUCCESS_TIMES+" DESC, "+KEY_TOTAL_TIME+" ASC");
                if(cursor != null && cursor.moveToFirst()){
                    do {
                        NodeModel node = new NodeModel();
                        // getColumnIndexOrThrow throws on a missing column; the catch below then
                        // returns only the rows read before it.
                        node.setServerId(cursor.getString(cursor.getColumnIndexOrThrow(KEY_SERVER_ID)));
                        node.setNodeAddress(cursor.getString(cursor.getColumnIndexOrThrow(KEY_DOMAIN)));
                        node.setSuccessTimes(cursor.getInt(cursor.getColumnIndexOrThrow(KEY_SUCCESS_TIMES)));
                        node.setTotalTime(cursor.getLong(cursor.getColumnIndexOrThrow(KEY_TOTAL_TIME)));
                        list.add(node);
                    }while (cursor.moveToNext());
                }
            }catch (Exception e){
                e.printStackTrace();
            }finally {
                if(cursor!=null){
                    cursor.close();
                }
                // Closing after each call means the next operation reopens the database.
                db.close();
            }
            return list;
        }
    }

    /**
     * 查询域名
     */
    public List<String> queryDomains(String serverId){
        synchronized (lock){
            SQLiteDatabase db = getReadableDatabase();
            List<String> list = new ArrayList<>();
            Cursor cursor = null;
            try {
                cursor = db.query(TB_NAME, new String[]{KEY_DOMAIN}, KEY_SERVER_ID+" = ?", new String[]{serverId}, null, null, null);
                if(cursor != null && cursor.moveToFirst()){
                    do {
                        String domain = cursor.getString(cursor.getColumnIndexOrThrow(KEY_DOMAIN));
                        list.add(domain);
                    }while (cursor.moveToNext());
                }
            }catch (Exception e){
                e.printStackTrace();
            }finally {
                if(cursor!=null){
                    cursor.close();
                }
                db.close();
            }
            return list;
        }
    }

    public void insertOrUpdate(List<NodeModel> nodes){
        synchronized (lock){
            SQLiteDatabase db = getWritableDatabase();
            ContentValues values = new ContentValues();
            try {
                db.beginTransaction();
                for (NodeModel node : nodes){
                    // One ContentValues is reused, so it is cleared per node to drop the previous
                    // node's values.
                    values.clear();
                    values.put(KEY_SERVER_ID, node.getServerId());
                    values.put(KEY_DOMAIN, node.getNodeAddress());
                    values.put(KEY_SUCCESS_TIMES, node.getSuccessTimes());
                    values.put(KEY_TOTAL_TIME, node.getTotalTime());

                    String whereClause = KEY_SERVER_ID + " = ? AND " + KEY_DOMAIN + " = ?";
                    String[] whereArgs = { node.getServerId(), node.getNodeAddress() };

                    // Upsert keyed by (server_id, domain): an existing row is updated in place,
                    // otherwise a new row is inserted with its id assigned by SQLite.
                    Cursor cursor = db.query(TB_NAME, null, KEY_SERVER_ID + " = ? AND " + KEY_DOMAIN + " = ?",
                            whereArgs, null, null, null);
                    if ( cursor != null&& cursor.moveToFirst()) {
                        db.update(TB_NAME, values, whereClause, whereArgs);
                    } else {
                        db.insert(TB_NAME, null, values);
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                // Reached only when every node succeeds; if any step throws, endTransaction in
                // finally rolls back the whole batch, so no partial update is kept.
                db.setTransactionSuccessful();
                StringBuilder sb = new StringBuilder();
                sb.append("insertOrUpdate: 数据更新成功，原数据 ");
                sb.append(nodes.toString());
            }catch (Exception e){
                e.printStackTrace();
                StringBuilder sb = new StringBuilder();
                sb.append("insertOrUpdate: 更新数据库异常 ");
                sb.append(e.toString());
            }finally {
                db.endTransaction();
                db.close();
            }
        }
    }


    private final static String TB_NAME = "node";
    private final static String KEY_ID = "id";
    private final static String KEY_SERVER_ID = "server_id";
    private final static String KEY_DOMAIN = "domain";
    private final static String KEY_SUCCESS_TIMES = "success_times";
    private final static String KEY_TOTAL_TIME = "total_time";

    public IDNodeCacheDatabaseHelper(@Nullable Context context,
                                     @Nullable String name, @Nullable SQLiteDatabase.CursorFactory factory, int version) {
        // Ignores its name, factory and version arguments and always opens id_node_info.db at
        // version 1 with the default cursor factory.
        super(context, "id_node_info.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // INTEGER PRIMARY KEY makes id an alias of the rowid, so inserts that omit it get one
        // assigned.
        String SQL_OPEN = "CREATE TABLE "
                + TB_NAME + " ("
                + KEY_ID + " INTEGER PRIMARY KEY,"
                + KEY_SERVER_ID + " TEXT,"
                + KEY_DOMAIN + " TEXT,"
                + KEY_SUCCESS_TIMES + " INTEGER,"
                + KEY_TOTAL_TIME + " LONG"
                + ");";
        db.execSQL(SQL_OPEN);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion == newVersion) {
            return;
        }
        db.beginTransaction();
        // An upgrade drops the table with all stored nodes and recreates it empty; nothing is
        // migrated.
        db.execSQL("DROP TABLE IF EXISTS " + TB_NAME + ";");
        db.setTransactionSuccessful();
        db.endTransaction();

        onCreate(db);
    }
}

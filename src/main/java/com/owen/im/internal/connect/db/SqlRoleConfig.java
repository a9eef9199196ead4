/*
 * Stores role configuration rows in the role_config table and keeps an LRU cache of entities,
 * keyed by roleId, in front of single-role lookups. getRoleInfo checks the cache first. On a miss
 * it queries one row and caches the entity if one is found. replaceAll empties the cache and the
 * table, refills the cache from the new list, and then inserts the rows inside a transaction.
 * Cache access goes through one shared lock, while database calls run outside it, and
 * getAllRoleConfig reads the table without touching the cache.
 */
package com.owen.im.internal.connect.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.LruCache;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.RoleConfigEntity;
import com.owen.im.logger.SDKLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SqlRoleConfig extends DBSql{

    /**
     * Holds at most 100 entries, because LruCache counts each entry as 1 unless sizeOf is
     * overridden; after a replaceAll with more roles, only the last 100 put stay cached and the
     * rest are reread from the table on demand.
     */
    public final LruCache<Integer, RoleConfigEntity> entityCache = new LruCache<>(100);
    public final Lock lock = new ReentrantLock();

    public SqlRoleConfig(SQLiteDatabase sqliteDatabase, IMCore imCore) {
        super(sqliteDatabase, imCore);
    }

    /**
     * 清除角色配置缓存
     */
    public void clearCache() {
        lock.lock();
        try {
            entityCache.evictAll();
        } finally {
            lock.unlock();
        }
    }

    public List<RoleConfigEntity> getAllRoleConfig() {
        List<RoleConfigEntity> result = new ArrayList<>();
        // Any exception, including one from readList, is logged and the empty list is returned;
        // try-with-resources closes the cursor either way.
        try (Cursor cursor = rawQuery("SELECT * FROM role_config", null)) {
            if (cursor == null) {
                return result;
            }
            result = readList(cursor);
        } catch (Exception e) {
            SDKLogger.e("getAllRoleConfig error, e= " + e);
            e.printStackTrace();
        }
        return result;
    }

    public final RoleConfigEntity getFromCache(Integer key) {
        if (key == null) {
            return null;
        }
        lock.lock();
        try {
            return entityCache.get(key);
        } finally {
            lock.unlock();
        }
    }

    public RoleConfigEntity getRoleInfo(int roleId) {
        lock.lock();
        try {
            // The lock is reentrant, so getFromCache can lock it again while getRoleInfo already
            // holds it.
            RoleConfigEntity fromCache = getFromCache(roleId);
            if (fromCache != null) {
                return fromCache;
            }
        }finally {
            lock.unlock();
        }
        // The lock is released before the query, so two callers that miss at the same time may
        // both read the row and both put it, and the second put replaces the first.
        String[] selectionArgs = new String[]{String.valueOf(roleId)};
        RoleConfigEntity uskEntity = null;
        try (Cursor cursor = query("role_config", "roleId = ?", selectionArgs, null)){
            if (cursor == null) {
                return uskEntity;
            }
            if (cursor.moveToFirst()) {
                uskEntity = readEntity(cursor);
            }
        } catch (Exception e) {
            SDKLogger.e("getRoleInfo error, e= " + e);
            e.printStackTrace();
        }
        // When no row matched or reading failed, uskEntity stays null and putCache ignores it, so
        // an unknown roleId reaches the database on every call.
        putCache(roleId, uskEntity);
        return uskEntity;
    }


    public void replaceAll(final List<RoleConfigEntity> entityList) {
        if (sqliteDatabase == null) {
            return;
        }
        // entityList must not be null. Entities are cached before the insert transaction runs, and
        // when two share a roleId the later one wins in the cache.
        clearCache();
        sqliteDatabase.execSQL("DELETE FROM 'role_config'");
        for (RoleConfigEntity entity : entityList) {
            putCache(entity.getRoleId(), entity);
        }
        this.runInTransaction(sqliteDatabase, () -> insertEntities(entityList));
    }


    private Void insertEntities(List<RoleConfigEntity> entities) throws Exception{
        for (RoleConfigEntity entity : entities) {
            execSql("INSERT OR REPLACE INTO role_config (enName, roleId, roleName, showRoleName) VALUES (?, ?, ?, ?)", toSqlArgs(entity));
        }
        // The null return only satisfies the Void type of the lambda handed to runInTransaction.
        return null;
    }


    public final Object[] toSqlArgs(final RoleConfigEntity entity) {
        return new Object[] {
                entity.getEnName(),
                entity.getRoleId(),
                entity.getRoleName(),
                entity.getShowRoleName()
        };
    }

    public final RoleConfigEntity readEntity(Cursor cursor) {
        if (cursor == null || cursor.isClosed()) {
            return null;
        }
        RoleConfigEntity entity = new RoleConfigEntity();
        entity.setEnName(DBCursor.getString(cursor, "enName"));
        entity.setRoleId(DBCursor.getInt(cursor, "roleId"));
        entity.setRoleName(DBCursor.getString(cursor, "roleName"));
        // showRoleName is stored as an integer, and only 1 maps to true; 0, 2 or any other value
        // reads as false.
        entity.setShowRoleName(DBCursor.getInt(cursor, "showRoleName") == 1);
        return entity;

    }

    public final List<RoleConfigEntity> readList(Cursor cursor) {
        List<RoleConfigEntity> list = new ArrayList<>();
        if (cursor == null) {
            return list;
        }
        // On an empty cursor moveToFirst fails and isAfterLast is already true, so the loop never
        // runs and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            list.add(readEntity(cursor));
            cursor.moveToNext();
        }
        return list;
    }

    public final void putCache(Integer key, RoleConfigEntity entity) {
        if (key == null || entity == null) {
            return;
        }
        lock.lock();
        try {
            entityCache.put(key, entity);
        } finally {
            lock.unlock();
        }
    }
}

/*
 * Stores and reads sensitive-word rows in the WCDB table "sensitive", kept apart by server. Reads
 * and writes both hold one per-instance lock, and any exception is printed and swallowed, so
 * callers get an empty list or a silent no-op instead of an error.
 */
package com.ab.jimsdk.db.wcdb;

import com.ab.jimsdk.db.entity.DBSensitiveWordEntity;
import com.ab.jimsdk.db.entity.SensitiveWordEntity;
import com.ab.jimsdk.db.interfaces.ISensitiveWordManager;
import com.tencent.wcdb.core.Database;
import com.tencent.wcdb.core.Table;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Sensitive word entity database operation class
 */
public class SensitiveWordManager implements ISensitiveWordManager {
    public final Lock lock = new ReentrantLock();

    public final Table<SensitiveWordEntity> table;


    public SensitiveWordManager(Database db) {
        table = db.getTable("sensitive", DBSensitiveWordEntity.INSTANCE);
    }



    @Override
    public List<SensitiveWordEntity> getSensitiveWords(String server) {
        lock.lock();
        try {
            // Only rows whose server matches and whose status is 0 are returned; other statuses
            // stay stored but are never handed out here.
            return table.getAllObjects(DBSensitiveWordEntity.server.eq(server).and(DBSensitiveWordEntity.status.eq(0)));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
        return new ArrayList<>();
    }

    @Override
    public void saveSensitiveWords(String server, List<SensitiveWordEntity> words) {
        if(words == null)
            return;
        lock.lock();
        try {
            for(SensitiveWordEntity entity : words){
                // Overwrites each entity's server with the argument before writing, so the
                // caller's objects are changed and every word in the batch is filed under this one
                // server.
                entity.setServer(server);
            }
            table.insertOrReplaceObjects(words);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }



}

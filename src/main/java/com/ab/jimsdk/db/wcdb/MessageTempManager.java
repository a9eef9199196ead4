/*
 * Stores pending-send records in the WCDB table "message_temp", and one lock serializes every
 * operation, reads included. Failures are printed and swallowed: writes become no-ops and getAll
 * returns an empty list.
 */
package com.ab.jimsdk.db.wcdb;

import com.ab.jimsdk.db.entity.DBMessageTempEntity;
import com.ab.jimsdk.db.entity.MessageTempEntity;
import com.ab.jimsdk.db.interfaces.IMessageTempManager;
import com.tencent.wcdb.core.Database;
import com.tencent.wcdb.core.Table;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Database operation class of the messages still being sent (chat id and fp pairs)
 */
public class MessageTempManager implements IMessageTempManager {
    public final Lock lock = new ReentrantLock();

    public final Table<MessageTempEntity> table;

    public MessageTempManager(Database db) {
        table = db.getTable("message_temp", DBMessageTempEntity.INSTANCE);
    }

    @Override
    public void clearMessageTemps() {
        lock.lock();
        try {
            // With no condition, every record in the table is removed.
            table.deleteObjects();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void insertMessageTemp(MessageTempEntity entity) {
        if (entity == null) {
            return;
        }
        lock.lock();
        try {
            // A record that conflicts on the table's key replaces the existing one instead of
            // failing.
            table.insertOrReplaceObject(entity);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void deleteMessageTemp(MessageTempEntity entity) {
        if (entity == null) {
            return;
        }
        lock.lock();
        try {
            // Matches on fp alone, so every record with that fp is removed, whatever its chat id.
            table.deleteObjects(DBMessageTempEntity.fp.eq(entity.getFp()));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public List<MessageTempEntity> getAll() {
        lock.lock();
        try {
            // The finally block releases the lock both after this return and after a caught
            // exception.
            return table.getAllObjects();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
        return new ArrayList<>();
    }
}

package com.ab.jimsdk.db.wcdb;

import com.ab.jimsdk.db.entity.DBFriendApplyEntity;
import com.ab.jimsdk.db.entity.FriendApplyEntity;
import com.ab.jimsdk.db.interfaces.IFriendApplyManager;
import com.tencent.wcdb.core.Database;
import com.tencent.wcdb.core.Table;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Friend application database operation class
 */
public class FriendApplyManager implements IFriendApplyManager {
    public final Lock lock = new ReentrantLock();

    public final Table<FriendApplyEntity> table;

    public FriendApplyManager(Database db) {
        table = db.getTable("friend_apply", DBFriendApplyEntity.INSTANCE);
    }

    @Override
    public void saveFriendApplies(List<FriendApplyEntity> entities) {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        lock.lock();
        try {
            table.insertOrReplaceObjects(entities);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    /**
     * All applications, keyed by hashKey
     */
    @Override
    public Map<String, FriendApplyEntity> getAllFriendApplies() {
        Map<String, FriendApplyEntity> map = new HashMap<>();
        lock.lock();
        try {
            for (FriendApplyEntity entity : table.getAllObjects()) {
                map.put(entity.getHashKey(), entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
        return map;
    }

    /**
     * Stores the status of an application the user has seen, and marks it read
     *
     * @param status   beStatus of the application
     * @param userUuid hashKey of the application
     */
    @Override
    public void updateApplyStatus(int status, String userUuid) {
        lock.lock();
        try {
            table.updateValue(status, DBFriendApplyEntity.beStatus, DBFriendApplyEntity.hashKey.eq(userUuid));
            table.updateValue(1, DBFriendApplyEntity.isRead, DBFriendApplyEntity.hashKey.eq(userUuid));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void insertFriendApply(FriendApplyEntity applyEntity) {
        if (applyEntity == null) {
            return;
        }
        lock.lock();
        try {
            table.insertOrReplaceObject(applyEntity);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Number of applications not yet read
     */
    @Override
    public int getUnreadCount() {
        lock.lock();
        try {
            return table.getAllObjects(DBFriendApplyEntity.isRead.eq(0)).size();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
        return 0;
    }
}

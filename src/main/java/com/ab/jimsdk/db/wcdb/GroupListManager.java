/*
 * Keeps the group list in the WCDB table "group_list" and mirrors rows in a 200-entry LRU cache
 * keyed by group id. Writes take the shared lock, change the table first and then refresh or evict
 * the cache, so a failed write leaves the cache as it was. Lookups by single id check the cache
 * before the table. List queries, searches and getAllGroupLists read the table directly, without
 * the lock. Database exceptions are printed and swallowed, so callers only ever see empty results
 * or null.
 */
package com.ab.jimsdk.db.wcdb;

import android.text.TextUtils;
import android.util.LruCache;

import com.ab.jimsdk.db.entity.DBGroupListEntity;
import com.ab.jimsdk.db.entity.GroupListEntity;
import com.ab.jimsdk.db.interfaces.IGroupListManager;
import com.tencent.wcdb.core.Database;
import com.tencent.wcdb.core.Table;
import com.tencent.wcdb.winq.Expression;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Group list database operation class
 */
public class GroupListManager implements IGroupListManager {
    /**
     * Reentrant, so putCached can lock again while saveGroupLists or updateGroupList already hold
     * it.
     */
    public final Lock lock = new ReentrantLock();

    public final Table<GroupListEntity> table;
    // In-memory cache of groups, keyed by groupId
    public final LruCache<String, GroupListEntity> cache = new LruCache<>(200);

    public GroupListManager(Database db) {
        table = db.getTable("group_list", DBGroupListEntity.INSTANCE);
    }

    @Override
    public void saveGroupLists(List<GroupListEntity> entities) {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        lock.lock();
        try {
            // The whole list is written in one call; if it throws, the loop below is skipped and
            // no entry reaches the cache.
            table.insertOrReplaceObjects(entities);
            for (GroupListEntity entity : entities) {
                // putCached skips entries whose group id is empty, so they are stored but never
                // cached.
                putCached(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Updates the stored rows of the given groups; groups not stored are skipped
     */
    @Override
    public void updateGroupLists(List<GroupListEntity> entities) {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        lock.lock();
        try {
            for (GroupListEntity entity : entities) {
                // Evicting instead of caching the argument makes the next getGroupList read the
                // stored row; an exception ends the loop, leaving later entries unwritten and
                // their old cached copies in place.
                table.updateObject(entity, DBGroupListEntity.groupId.eq(entity.getGroupId()));
                cache.remove(entity.getGroupId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public List<GroupListEntity> getGroupListsByIds(List<String> groupIdList) {
        if (groupIdList == null || groupIdList.isEmpty()) {
            return new ArrayList<>();
        }
        return query(DBGroupListEntity.groupId.in(groupIdList));
    }

    @Override
    public void updateGroupList(GroupListEntity entity) {
        if (entity == null || TextUtils.isEmpty(entity.getGroupId())) {
            return;
        }
        lock.lock();
        try {
            // Unlike updateGroupLists, this inserts a group that is not stored yet and caches the
            // passed object itself.
            table.insertOrReplaceObject(entity);
            putCached(entity);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Groups under one sort letter
     */
    @Override
    public List<GroupListEntity> getGroupListsByType(String groupIdList) {
        // The parameter is compared with the word column, not with group ids.
        return query(DBGroupListEntity.word.eq(groupIdList));
    }

    @Override
    public List<GroupListEntity> getAllGroupLists() {
        try {
            return table.getAllObjects();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    @Override
    public GroupListEntity getGroupList(String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        lock.lock();
        try {
            // The lock guards only this cache read; the table lookup below runs unlocked, so two
            // callers can both miss and both load the same row.
            GroupListEntity cached = cache.get(id);
            if (cached != null) {
                return cached;
            }
        } finally {
            lock.unlock();
        }
        try {
            GroupListEntity entity = table.getFirstObject(DBGroupListEntity.groupId.eq(id));
            // A null result is ignored by putCached, so nothing is cached and the next call
            // queries the table again.
            putCached(entity);
            return entity;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void deleteGroupList(String groupId) {
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        lock.lock();
        try {
            // Deletes every row with this id, then drops the cached copy so getGroupList cannot
            // return it afterwards.
            table.deleteObjects(DBGroupListEntity.groupId.eq(groupId));
            cache.remove(groupId);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void deleteAll(List<GroupListEntity> entities) {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        for (GroupListEntity entity : entities) {
            // Each deletion locks and commits on its own, so the batch is not atomic; an entry
            // with an empty id is skipped by deleteGroupList.
            deleteGroupList(entity.getGroupId());
        }
    }

    /**
     * Groups whose name or pinyin contains the keyword
     */
    @Override
    public List<GroupListEntity> searchGroups(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return new ArrayList<>();
        }
        // The keyword is wrapped for a substring match, e.g. "ab" becomes "%ab%"; the jianpin
        // column is matched as well as name and pinyin.
        String pattern = "%" + keyword + "%";
        return query(DBGroupListEntity.groupName.like(pattern)
                .or(DBGroupListEntity.pinyin.like(pattern))
                .or(DBGroupListEntity.jianpin.like(pattern)));
    }

    /**
     * Shared reader for the condition queries: it takes no lock, bypasses the cache and returns an
     * empty list on any failure.
     */
    public final List<GroupListEntity> query(Expression condition) {
        try {
            return table.getAllObjects(condition);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public final void putCached(GroupListEntity entity) {
        if (entity == null || TextUtils.isEmpty(entity.getGroupId())) return;
        lock.lock();
        try {
            cache.put(entity.getGroupId(), entity);
        } finally {
            lock.unlock();
        }
    }
}

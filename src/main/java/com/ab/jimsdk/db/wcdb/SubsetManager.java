package com.ab.jimsdk.db.wcdb;

import android.text.TextUtils;
import android.util.LruCache;

import com.ab.jimsdk.db.DbManager;
import com.ab.jimsdk.db.entity.ContactEntity;
import com.ab.jimsdk.db.entity.DBSubsetEntity;
import com.ab.jimsdk.db.entity.SubsetEntity;
import com.ab.jimsdk.db.interfaces.ISubsetManager;
import com.tencent.wcdb.core.Database;
import com.tencent.wcdb.core.Table;
import com.tencent.wcdb.winq.Expression;
import com.tencent.wcdb.winq.Order;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Set entity database operation class
 */
public class SubsetManager implements ISubsetManager {
    public final Lock lock = new ReentrantLock();

    /**
     * Lookups fill the cache after a table read; writes change the table and the cache under the
     * same lock.
     */
    public final Table<SubsetEntity> table;
    // In-memory cache of set entities, keyed by ugUuid
    public final LruCache<String, SubsetEntity> cache = new LruCache<>(100);
    /**
     * Holds the uuid of the last cached entity whose ugType is -1, so a null uuid lookup can hit
     * the cache.
     */
    public String currentUuid = "";

    public SubsetManager(Database db) {
        table = db.getTable("subset", DBSubsetEntity.INSTANCE);
    }


    /**
     * Save or update set entities to the database in batches
     *
     * @param entities List of set entities
     */
    @Override
    public void saveSubsets(List<SubsetEntity> entities) {
        if(entities == null || entities.isEmpty()){
            return;
        }

        lock.lock();
        try{
            // The table is written first, so on an exception the cache is not touched for any
            // entity.
            table.insertOrReplaceObjects(entities);
            for (int i = 0; i < entities.size(); i++) {
                putCached(entities.get(i).getUgUuid(), entities.get(i));
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            lock.unlock();
        }
    }

    /**
     * Query all set entities from the database in ascending order of ugOrder
     *
     * @return set entity list
     */
    @Override
    public List<SubsetEntity> getAllSubsets() {
        // The elapsed time is built into a string but not used; the query result is returned
        // unchanged.
        long st = System.currentTimeMillis();
        try {
            List<SubsetEntity> subSetEntities = table.getAllObjects(DBSubsetEntity.ugOrder.order(Order.Asc));
            StringBuilder sb = new StringBuilder();
            sb.append(System.currentTimeMillis() - st);
            sb.append("");
            return subSetEntities;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Delete all set entities from the database
     */
    @Override
    public void clearSubsets() {
        // Runs without the lock; clearCache takes the lock itself, so the table clear and the
        // cache eviction are not atomic.
        try{
            table.deleteObjects();
            clearCache();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Get the set entity of the contact with the given ID
     *
     * @param id Person ID
     * @return Set entity. Returns null if this user does not exist
     */
    @Override
    public SubsetEntity getSubset(String id) {
        if(TextUtils.isEmpty(id)){
            return null;
        }

        try {
            // Resolves the contact's ugUuid first; an unknown contact gives null rather than a
            // subset.
            ContactEntity oe = DbManager.getInstance().getContactManager().getContact(id);
            if (oe != null) {
                return getSubsetByName(oe.getUgUuid());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Determine whether a set exists in the database
     *
     * @param uuid Set ID
     * @return true: Exists
     */
    @Override
    public boolean isSubsetExists(String uuid) {
        SubsetEntity model = getSubsetByName(uuid);
        return model != null;
    }

    @Override
    public void deleteSubset(String uuid){
        if(TextUtils.isEmpty(uuid)){
            return;
        }

        lock.lock();
        try{
            table.deleteObjects(DBSubsetEntity.ugUuid.eq(uuid));
            removeCached(uuid);
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            lock.unlock();
        }
    }

    /**
     * Query set entity from the database based on set ID
     *
     * @param uuid Set ID; if set ID is null, query the set entity of type -1
     * @return Set entity
     */
    @Override
    public SubsetEntity getSubsetByName(String uuid) {
        // The cache check holds the lock, but the table read below does not, so two threads may
        // both query and both cache.
        lock.lock();
        try {
            SubsetEntity cached = getCached(uuid);
            if (cached != null) return cached;
        } finally {
            lock.unlock();
        }
        try {
            Expression crit = null;
            // A null uuid selects the row with ugType -1 instead of matching by uuid.
            if(uuid == null){
                crit =DBSubsetEntity.ugType.eq(-1);
            }else{
                crit = DBSubsetEntity.ugUuid.eq(uuid);
            }

            SubsetEntity re = table.getFirstObject(crit);
            if(re != null){
                // Cached under the row's own uuid, not the argument, so a null-uuid lookup stores
                // under the type -1 entity's uuid.
                putCached(re.getUgUuid(), re);
            }
            return re;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Modify set name
     *
     * @param uuid Set ID
     * @param name New name; if empty, does not modify name
     */
    @Override
    public void updateSubsetName(String uuid, String name) {
        // An empty name is rejected as well as an empty uuid, so a name can never be cleared here.
        if(TextUtils.isEmpty(uuid) || TextUtils.isEmpty(name)){
            return;
        }

        lock.lock();
        try{
            SubsetEntity entity = table.getFirstObject(DBSubsetEntity.ugUuid.eq(uuid));
            if(entity != null){
                // The cache is updated before the column write; if the write throws, the cache
                // keeps the new name.
                entity.setUgName(name);
                putCached(uuid, entity);
                table.updateValue(name, DBSubsetEntity.ugName, DBSubsetEntity.ugUuid.eq(uuid));
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            lock.unlock();
        }
    }

    /**
     * Set modification
     *
     * @param entity Set entity
     */
    @Override
    public void updateSubset(SubsetEntity entity) {
        if(entity == null){
            return;
        }

        lock.lock();
        try{
            table.insertOrReplaceObject(entity);
            putCached(entity.getUgUuid(), entity);
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            lock.unlock();
        }
    }

    /**
     * Update set order
     *
     * @param uuid  Set ID
     * @param order Sorting value
     */
    @Override
    public void updateSubsetOrder(String uuid, long order) {
        if(TextUtils.isEmpty(uuid)){
            return;
        }

        lock.lock();
        try{
            SubsetEntity entity = table.getFirstObject(DBSubsetEntity.ugUuid.eq(uuid));
            if(entity != null){
                entity.setUgOrder(order);
                // As with the name, the cache takes the new order before the table write succeeds.
                putCached(uuid, entity);
                table.updateValue(order, DBSubsetEntity.ugOrder, DBSubsetEntity.ugUuid.eq(uuid));
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            lock.unlock();
        }
    }


    public void clearCache() {
        lock.lock();
        try {
            cache.evictAll();
        } finally {
            lock.unlock();
        }
    }

    public final SubsetEntity getCached(String uuid) {
        // With no uuid and no known type -1 uuid there is nothing to look up, so the lock is
        // skipped.
        if (uuid == null && TextUtils.isEmpty(currentUuid)) return null;
        lock.lock();
        try {
            String id = uuid;
            if(uuid == null){
                id = currentUuid;
            }
            return cache.get(id);
        } finally {
            lock.unlock();
        }
    }

    public final void removeCached(String uuid){
        if(TextUtils.isEmpty(uuid)) return;

        lock.lock();
        try{
            cache.remove(uuid);
        }finally {
            lock.unlock();
        }
    }

    public final void putCached(String uuid, SubsetEntity entity) {
        if (TextUtils.isEmpty(uuid) || entity == null) return;
        lock.lock();
        try {
            // Remembering the type -1 uuid lets getCached(null) resolve to this entity later.
            if(entity.getUgType() == -1){
                currentUuid = entity.getUgUuid();
            }
            cache.put(uuid, entity);
        } finally {
            lock.unlock();
        }
    }

}

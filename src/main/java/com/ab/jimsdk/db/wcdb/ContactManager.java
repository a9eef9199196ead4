package com.ab.jimsdk.db.wcdb;

import android.text.TextUtils;
import android.util.LruCache;

import com.ab.jimsdk.db.entity.ContactEntity;
import com.ab.jimsdk.db.entity.DBContactEntity;
import com.ab.jimsdk.db.interfaces.IContactManager;
import com.tencent.wcdb.core.Database;
import com.tencent.wcdb.core.Table;
import com.tencent.wcdb.winq.Expression;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Contact entity database operation class
 */
public class ContactManager implements IContactManager {
    public final Lock lock = new ReentrantLock();

    public final Table<ContactEntity> table;
    // In-memory cache of contacts, keyed by friendUserUID
    public final LruCache<String, ContactEntity> cache = new LruCache<>(500);

    public ContactManager(Database db) {
        table = db.getTable("contact", DBContactEntity.INSTANCE);
    }

    @Override
    public void saveContacts(List<ContactEntity> entities) {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        lock.lock();
        try {
            table.insertOrReplaceObjects(entities);
            for (ContactEntity entity : entities) {
                putCached(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void saveContactsIfNotExist(List<ContactEntity> entities) {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        lock.lock();
        try {
            table.insertOrIgnoreObjects(entities);
            cache.evictAll();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void updateRemark(String friendUserUuid, String remark) {
        ContactEntity entity = getContact(friendUserUuid);
        if (entity == null) {
            return;
        }
        entity.setRemarks(remark);
        entity.generatePy();
        updateContact(entity);
    }

    /**
     * Contacts of one subset
     *
     * @param userUuid Subset ID
     */
    @Override
    public List<ContactEntity> getContactsByUuid(String userUuid) {
        return query(DBContactEntity.ugUuid.eq(userUuid));
    }

    @Override
    public List<ContactEntity> getAllContacts() {
        try {
            return table.getAllObjects();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Contacts of one subset; the default subset also holds contacts that belong to no subset
     *
     * @param userUuid Subset ID
     * @param status   true: the subset is the default one
     */
    @Override
    public List<ContactEntity> getContactsByStatus(String userUuid, boolean status) {
        Expression condition = DBContactEntity.ugUuid.eq(userUuid);
        if (status) {
            condition = condition.or(DBContactEntity.ugUuid.isNull()).or(DBContactEntity.ugUuid.eq(""));
        }
        return query(condition);
    }

    @Override
    public void deleteContact(String friendUserUuid) {
        if (TextUtils.isEmpty(friendUserUuid)) {
            return;
        }
        lock.lock();
        try {
            table.deleteObjects(DBContactEntity.friendUserUID.eq(friendUserUuid));
            cache.remove(friendUserUuid);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void deleteAll(List<ContactEntity> entities) {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        for (ContactEntity entity : entities) {
            deleteContact(entity.getFriendUserUID());
        }
    }

    /**
     * Modify contact nickname
     */
    @Override
    public void updateAlias(String friendUserUuid, String alias) {
        ContactEntity entity = getContact(friendUserUuid);
        if (entity == null) {
            return;
        }
        entity.setNickname(alias);
        entity.generatePy();
        updateContact(entity);
    }

    @Override
    public ContactEntity getContact(String friendUserUuid) {
        if (TextUtils.isEmpty(friendUserUuid)) {
            return null;
        }
        lock.lock();
        try {
            ContactEntity cached = cache.get(friendUserUuid);
            if (cached != null) {
                return cached;
            }
            ContactEntity entity = table.getFirstObject(DBContactEntity.friendUserUID.eq(friendUserUuid));
            putCached(entity);
            return entity;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
        return null;
    }

    @Override
    public String getNickname(String uuid) {
        ContactEntity entity = getContact(uuid);
        return entity == null ? null : entity.getNickname();
    }

    @Override
    public String getRemarks(String uuid) {
        ContactEntity entity = getContact(uuid);
        return entity == null ? null : entity.getRemarks();
    }

    /**
     * Marks the contact as no longer a friend, keeping the row
     */
    @Override
    public void markContactDeleted(String deleteUuid) {
        if (TextUtils.isEmpty(deleteUuid)) {
            return;
        }
        lock.lock();
        try {
            table.updateValue(0, DBContactEntity.status, DBContactEntity.friendUserUID.eq(deleteUuid));
            cache.remove(deleteUuid);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Moves the contacts of a deleted subset out of it
     *
     * @param ugUuid Subset ID
     */
    @Override
    public void clearSubset(String ugUuid) {
        if (TextUtils.isEmpty(ugUuid)) {
            return;
        }
        lock.lock();
        try {
            table.updateValue("", DBContactEntity.ugUuid, DBContactEntity.ugUuid.eq(ugUuid));
            cache.evictAll();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void updateContactSubset(String friendUserUuid, String ugUuid) {
        ContactEntity entity = getContact(friendUserUuid);
        if (entity == null) {
            return;
        }
        entity.setUgUuid(ugUuid);
        updateContact(entity);
    }

    @Override
    public boolean isContactExists(String uuid) {
        return getContact(uuid) != null;
    }

    @Override
    public void updateContact(ContactEntity contact) {
        if (contact == null || TextUtils.isEmpty(contact.getFriendUserUID())) {
            return;
        }
        lock.lock();
        try {
            table.insertOrReplaceObject(contact);
            putCached(contact);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public List<ContactEntity> getContactsByIds(List<String> uuids) {
        if (uuids == null || uuids.isEmpty()) {
            return new ArrayList<>();
        }
        return query(DBContactEntity.friendUserUID.in(uuids));
    }

    /**
     * Modify contact remark and description
     */
    @Override
    public void updateContactInfo(String userUuid, String description, String alias) {
        ContactEntity entity = getContact(userUuid);
        if (entity == null) {
            return;
        }
        entity.setDescRemark(description);
        entity.setRemarks(alias);
        entity.generatePy();
        updateContact(entity);
    }

    @Override
    public void updateContactProfile(String uuid, String nickname, String icon) {
        ContactEntity entity = getContact(uuid);
        if (entity == null) {
            return;
        }
        entity.setNickname(nickname);
        entity.setAvatar(icon);
        entity.generatePy();
        updateContact(entity);
    }

    /**
     * Modify contact online status
     */
    @Override
    public void updateContactStatus(String uuid, int status) {
        if (TextUtils.isEmpty(uuid)) {
            return;
        }
        lock.lock();
        try {
            table.updateValue(status, DBContactEntity.onlineStatus, DBContactEntity.friendUserUID.eq(uuid));
            ContactEntity cached = cache.get(uuid);
            if (cached != null) {
                cached.setOnlineStatus(status);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Contacts whose remark, nickname, user name or pinyin contains the keyword
     */
    @Override
    public List<ContactEntity> searchContacts(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return new ArrayList<>();
        }
        String pattern = "%" + keyword + "%";
        return query(DBContactEntity.remarks.like(pattern)
                .or(DBContactEntity.nickname.like(pattern))
                .or(DBContactEntity.userName.like(pattern))
                .or(DBContactEntity.pinyin.like(pattern))
                .or(DBContactEntity.jianpin.like(pattern)));
    }

    public final List<ContactEntity> query(Expression condition) {
        try {
            return table.getAllObjects(condition);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public final void putCached(ContactEntity entity) {
        if (entity == null || TextUtils.isEmpty(entity.getFriendUserUID())) return;
        lock.lock();
        try {
            cache.put(entity.getFriendUserUID(), entity);
        } finally {
            lock.unlock();
        }
    }
}

/*
 * Declares the contact store's operations: saving lists, lookups by owner, id list, status or
 * keyword, updates to remark, alias, profile and status, and deletion either outright or by
 * marking. The two subset methods link contacts to subset rows through a ugUuid.
 */
package com.ab.jimsdk.db.interfaces;

import com.ab.jimsdk.db.entity.ContactEntity;

import java.util.List;

public interface IContactManager {
    void saveContacts(List<ContactEntity> entities);

    void saveContactsIfNotExist(List<ContactEntity> entities);

    void updateRemark(String friendUserUuid, String remark);

    List<ContactEntity> getContactsByUuid(String userUuid);

    List<ContactEntity> getAllContacts();

    List<ContactEntity> getContactsByStatus(String userUuid, boolean status);

    void deleteContact(String friendUserUuid);

    void updateAlias(String friendUserUuid, String alias);

    ContactEntity getContact(String friendUserUuid);

    String getNickname(String uuid);

    void markContactDeleted(String deleteUuid);

    boolean isContactExists(String uuid);

    void updateContact(ContactEntity contact);

    List<ContactEntity> getContactsByIds(List<String> uuids);

    void updateContactInfo(String userUuid, String description, String alias);

    void updateContactProfile(String uuid, String nickname, String icon);

    void updateContactStatus(String uuid, int status);

    /**
     * Takes entities rather than uuids, unlike deleteContact and markContactDeleted.
     */
    void deleteAll(List<ContactEntity> entities);

    String getRemarks(String uuid);

    /**
     * Moves every contact of the given subset out of it.
     */
    void clearSubset(String ugUuid);

    /**
     * Moves one contact into the given subset.
     */
    void updateContactSubset(String friendUserUuid, String ugUuid);

    List<ContactEntity> searchContacts(String keyword);
}

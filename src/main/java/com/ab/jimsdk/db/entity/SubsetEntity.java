/*
 * Represents one contact subset row from the subset table, with a uuid, name, type code, order,
 * delete flag and update time. It also carries three values not declared as table fields: a member
 * count, an online count and the member contacts list. Equality and hashing use ugUuid only, so
 * lists and sets treat subsets with the same uuid as one, whatever their name or members.
 */
package com.ab.jimsdk.db.entity;

import androidx.annotation.Keep;

import java.util.List;
import java.util.Objects;

@Keep
public class SubsetEntity {
    public static final String WCDB_TABLE_NAME = "subset";

    /**
     * Identity key for equals and hashCode. Objects.hash of a single null value gives 31, not 0.
     */
    String ugUuid;

    String ugName;

    int ugType;

    long ugOrder;

    int delFlag;

    String ugUpdateDateTime;

    private int size;//数量
    private long onlineCount;// 在线人数

    /**
     * Stored and returned as the same reference; the getter and setter do not copy it.
     */
    private List<ContactEntity> contactList;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SubsetEntity entity = (SubsetEntity) o;
        return Objects.equals(ugUuid, entity.ugUuid);
    }

    public List<ContactEntity> getContactList() {
        return contactList;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public long getOnlineCount() {
        return onlineCount;
    }

    public int getSize() {
        return size;
    }

    public String getUgName() {
        return ugName;
    }

    public long getUgOrder() {
        return ugOrder;
    }

    public int getUgType() {
        return ugType;
    }

    public String getUgUpdateDateTime() {
        return ugUpdateDateTime;
    }

    public String getUgUuid() {
        return ugUuid;
    }

    /**
     * A ugType of -1 marks the default subset; any other value, including 0, is a regular subset.
     */
    public boolean isDefaultSubset() {
        return ugType == -1;
    }

    @Override
    public int hashCode() {
        return Objects.hash(ugUuid);
    }

    public void setContactList(List<ContactEntity> contactList) {
        this.contactList = contactList;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setOnlineCount(long onlineCount) {
        this.onlineCount = onlineCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setUgName(String ugName) {
        this.ugName = ugName;
    }

    public void setUgOrder(long ugOrder) {
        this.ugOrder = ugOrder;
    }

    public void setUgType(int ugType) {
        this.ugType = ugType;
    }

    public void setUgUpdateDateTime(String ugUpdateDateTime) {
        this.ugUpdateDateTime = ugUpdateDateTime;
    }

    public void setUgUuid(String ugUuid) {
        this.ugUuid = ugUuid;
    }
}

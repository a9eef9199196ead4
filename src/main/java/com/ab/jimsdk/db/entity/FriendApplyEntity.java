/*
 * Plain data holder for a friend-application record: a hash key, a status, a last-update time and
 * a read flag, plus the name of its table.
 */
package com.ab.jimsdk.db.entity;

import androidx.annotation.Keep;

@Keep
public class FriendApplyEntity {

    public static final String WCDB_TABLE_NAME = "friend_apply";
    /**
     * Package-private, so code in the same package can read and write these fields directly. The
     * boxed Integer fields may hold null.
     */
    String hashKey;
    Integer beStatus;
    /**
     * 最新更新时间
     */
    String latestUpdateTime;
    /**
     * 是否已读
     */
    Integer isRead;

    public FriendApplyEntity(String hashKey, Integer beStatus, String latestUpdateTime, Integer isRead){
        this.hashKey = hashKey;
        this.beStatus = beStatus;
        this.latestUpdateTime = latestUpdateTime;
        this.isRead = isRead;
    }

    /**
     * Leaves every field null.
     */
    public FriendApplyEntity(){}

    public Integer getBeStatus() {
        return beStatus;
    }

    public String getHashKey() {
        return hashKey;
    }

    public Integer getIsRead() {
        return isRead;
    }

    public String getLatestUpdateTime() {
        return latestUpdateTime;
    }

    public void setBeStatus(Integer beStatus) {
        this.beStatus = beStatus;
    }

    public void setHashKey(String hashKey) {
        this.hashKey = hashKey;
    }

    public void setIsRead(Integer isRead) {
        this.isRead = isRead;
    }

    public void setLatestUpdateTime(String latestUpdateTime) {
        this.latestUpdateTime = latestUpdateTime;
    }
}

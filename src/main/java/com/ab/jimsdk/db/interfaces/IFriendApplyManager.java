/*
 * Declares storage for friend applications: bulk and single inserts, a status update by user uuid,
 * an unread count, and a read of all applications as a map.
 */
package com.ab.jimsdk.db.interfaces;

import com.ab.jimsdk.db.entity.FriendApplyEntity;

import java.util.List;
import java.util.Map;

public interface IFriendApplyManager {
    void saveFriendApplies(List<FriendApplyEntity> Entities);

    Map<String,FriendApplyEntity> getAllFriendApplies();

    void updateApplyStatus(int status, String userUuid);

    void insertFriendApply(FriendApplyEntity applyEntity);

    int getUnreadCount();
}

/*
 * Declares storage for GroupListEntity rows: bulk save and update, single update, lookups by id,
 * id list, keyword or all, and deletion of one row by id or many rows by entity.
 */
package com.ab.jimsdk.db.interfaces;

import com.ab.jimsdk.db.entity.GroupListEntity;

import java.util.List;

public interface IGroupListManager {
    void saveGroupLists(List<GroupListEntity> entities);

    void updateGroupLists(List<GroupListEntity> entities);

    List<GroupListEntity> getGroupListsByIds(List<String> groupIdList);

    void updateGroupList(GroupListEntity entity);

    List<GroupListEntity> getGroupListsByType(String groupIdList);

    List<GroupListEntity> getAllGroupLists();

    GroupListEntity getGroupList(String id);

    void deleteGroupList(String groupId);

    void deleteAll(List<GroupListEntity> entities);

    List<GroupListEntity> searchGroups(String keyword);
}

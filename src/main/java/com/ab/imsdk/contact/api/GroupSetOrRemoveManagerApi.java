/*
 * Builds the request that grants or removes group admin rights for the listed members. One class
 * serves both actions, and operationType tells them apart. The fields go as a JSON body to the
 * path from getApi and are filled by chained setters.
 */
package com.ab.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

/**
 * 设置 or 移除 管理员
 */
public class GroupSetOrRemoveManagerApi implements IRequestApi, IRequestType {
    private String groupId;
    /**
     * A single operation applies to every UID in this list.
     */
    private List<String> groupMemberUidList;
    private int operationType;  // 设置或移除
    private String userUid;

    @Override
    public @NonNull String getApi() {
        return "/biz/group/groupAdminMember";
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupSetOrRemoveManagerApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupSetOrRemoveManagerApi setGroupMemberUidList(List<String> groupMemberUidList) {
        this.groupMemberUidList = groupMemberUidList;
        return this;
    }

    /**
     * There are no constants or range checks here, so any int is accepted and sent. The value is 0
     * if never set.
     */
    public GroupSetOrRemoveManagerApi setOperationType(int operationType) {
        this.operationType = operationType;
        return this;
    }


    public GroupSetOrRemoveManagerApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}

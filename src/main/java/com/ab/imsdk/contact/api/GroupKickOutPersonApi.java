/*
 * Builds the request that removes members from a group. The fields hold the group, the UIDs to
 * remove, the acting user and a flag, and they are sent as a JSON body to the path from getApi.
 * Setters return this, so one call chain can fill every field.
 */
package com.ab.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

/**
 * 踢人
 */
public class GroupKickOutPersonApi implements IRequestApi, IRequestType {
    private String groupId;
    private List<String> groupMemberUidList;
    private String userUid;  // 操作者UID
    private boolean delMemberMsg;  // 是否删除群消息

    @Override
    public @NonNull String getApi() {
        return "/biz/group/kickGroupMember";
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * If this is never called, the primitive boolean stays false.
     */
    public GroupKickOutPersonApi setDelMemberMsg(boolean delMemberMsg) {
        this.delMemberMsg = delMemberMsg;
        return this;
    }

    public GroupKickOutPersonApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    /**
     * The list is held by reference, and no check is made here, so an empty or null list is passed
     * on unchanged.
     */
    public GroupKickOutPersonApi setGroupMemberUidList(List<String> groupMemberUidList) {
        this.groupMemberUidList = groupMemberUidList;
        return this;
    }

    public GroupKickOutPersonApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}

/*
 * Builds the request that hands group ownership to another user. groupId names the group, and
 * ownerUid and userUid identify the two users involved. All three go as JSON to the path from
 * getApi, filled by chained setters.
 */
package com.ab.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 转让群主
 */
public class GroupTransferKingApi implements IRequestApi, IRequestType {
    private String groupId;
    private String ownerUid;
    /**
     * A String field that is never set stays null, and this class does no check before sending.
     */
    private String userUid;

    @Override
    public @NonNull String getApi() {
        return "/biz/group/groupTransferOwner";
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupTransferKingApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupTransferKingApi setOwnerUid(String ownerUid) {
        this.ownerUid = ownerUid;
        return this;
    }

    public GroupTransferKingApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}

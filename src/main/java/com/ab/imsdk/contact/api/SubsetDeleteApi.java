/*
 * Builds the request that deletes one subset, identified by ugUuid, for the user in userUid. Both
 * values go as JSON to the path from getApi through chained setters.
 */
package com.ab.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 子集删除
 */
public class SubsetDeleteApi implements IRequestApi, IRequestType {
    private String userUid;
    private String ugUuid;

    @Override
    public @NonNull String getApi() {
        return "/biz/userGroup/deleteUserGroup";
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Only the id is sent, not the name, so the caller must already hold the subset's ugUuid.
     */
    public SubsetDeleteApi setUgUuid(String ugUuid) {
        this.ugUuid = ugUuid;
        return this;
    }

    public SubsetDeleteApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}

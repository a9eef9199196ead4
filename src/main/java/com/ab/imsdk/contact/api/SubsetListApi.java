/*
 * Builds the request that lists a user's subsets. userUid and an optional lastSyncTime go as JSON
 * to the path from getApi, and unlike the group list there are no paging fields.
 */
package com.ab.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 子集列表
 */
public class SubsetListApi implements IRequestApi, IRequestType {
    private String userUid;
    /**
     * This is a boxed Long, so it stays null rather than 0 unless setLastSyncTime is called.
     */
    private Long lastSyncTime;

    @Override
    public @NonNull String getApi() {
        return "/biz/userGroup/selectUserGroup";
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    public SubsetListApi setLastSyncTime(Long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }

    public SubsetListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}

/*
 * Builds the request that updates a subset identified by ugUuid, carrying a name and an order
 * value for the user in userUid. The fields go as JSON to the path from getApi and are filled
 * through chained setters.
 */
package com.ab.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 子集修改
 */
public class SubsetModifyApi implements IRequestApi, IRequestType {
    private String userUid;
    private String ugName;
    private String ugUuid;
    /**
     * This is a boxed Long, so it stays null rather than 0 when only the name is set.
     */
    private Long ugOrder;

    @Override
    public @NonNull String getApi() {
        return "/biz/userGroup/updateUserGroup";
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    public SubsetModifyApi setUgName(String ugName) {
        this.ugName = ugName;
        return this;
    }

    /**
     * There is no range check, so any value, including a negative one, is passed as given.
     */
    public SubsetModifyApi setUgOrder(Long ugOrder) {
        this.ugOrder = ugOrder;
        return this;
    }

    public SubsetModifyApi setUgUuid(String ugUuid) {
        this.ugUuid = ugUuid;
        return this;
    }

    public SubsetModifyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}

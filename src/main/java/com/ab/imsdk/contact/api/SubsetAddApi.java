/*
 * Builds the request that creates a named subset for a user. userUid and ugName go as a JSON body
 * to the path from getApi and are filled through chained setters.
 */
package com.ab.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 创建子集
 */
public class SubsetAddApi implements IRequestApi, IRequestType {
    private String userUid;
    private String ugName;

    @Override
    public @NonNull String getApi() {
        return "/biz/userGroup/createUserGroup";
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * The name is sent as given. An empty or null name is not checked here.
     */
    public SubsetAddApi setUgName(String ugName) {
        this.ugName = ugName;
        return this;
    }

    public SubsetAddApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}

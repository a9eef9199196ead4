/*
 * Sends a block-list change for friendUserUid on behalf of userUid to Api.BLACKLIST_OPERATE as a
 * JSON body.
 */
package com.ab.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

@SuppressWarnings("all")
public class BlacklistOperateApi implements IRequestApi, IRequestType {

    /**
     * status is kept as a string rather than a boolean. It starts at "1", and setStatus maps true
     * to "1" and false to "0", so a request that never calls setStatus keeps "1".
     */
    private String status = "1";
    private String userUid;
    private String friendUserUid;

    public BlacklistOperateApi setStatus(boolean status) {
        this.status = status ? "1" : "0";
        return this;
    }

    public BlacklistOperateApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }


    public BlacklistOperateApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.BLACKLIST_OPERATE;
    }

    /**
     * 指定请求参数为 JSON
     */
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}

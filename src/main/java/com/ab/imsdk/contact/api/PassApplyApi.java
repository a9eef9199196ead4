/*
 * Builds the request that accepts a friend request, sent as JSON to the path from getApi. Unlike
 * most request classes here, it has getters as well as chained setters and is Serializable, so a
 * filled instance can be stored or passed on and read back later.
 */
package com.ab.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

/**
 * 同意好友申请
 */
public class PassApplyApi implements IRequestApi, IRequestType, Serializable {
    /**
     * Initialised to 1, so a request that never calls setFriendAddType sends 1 rather than 0.
     */
    private int friendAddType = 1;//添加好友方式
    private String friendUserName;
    private String friendUserUid;
    private String userUid;


    @Override
    public @NonNull String getApi() {
        return "/biz/friend/friendReqVerify";
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * The getters return the stored values unchanged, which lets code read back what a chain of
     * setters filled in.
     */
    public int getFriendAddType() {
        return friendAddType;
    }

    public String getFriendUserName() {
        return friendUserName;
    }

    public String getFriendUserUid() {
        return friendUserUid;
    }

    public String getUserUid() {
        return userUid;
    }

    public PassApplyApi setFriendAddType(int friendAddType) {
        this.friendAddType = friendAddType;
        return this;
    }

    public PassApplyApi setFriendUserName(String friendUserName) {
        this.friendUserName = friendUserName;
        return this;
    }

    public PassApplyApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }

    public PassApplyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}

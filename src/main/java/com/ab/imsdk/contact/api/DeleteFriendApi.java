/*
 * Builds a JSON request that removes a friend relation. It carries both user ids, the friend's
 * user name and an add type, and its setters chain by returning this.
 */
package com.ab.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

public class DeleteFriendApi implements IRequestApi, IRequestType, Serializable {

    private String userUid;
    private String friendUserUid;
    /**
     * Starts at 1, so the request sends 1 unless setFriendAddType is called with another value.
     */
    private int friendAddType = 1;
    /**
     * Null unless setFriendUserName is called.
     */
    private String friendUserName;

    public int getFriendAddType() {
        return friendAddType;
    }

    public DeleteFriendApi setFriendAddType(int friendAddType) {
        this.friendAddType = friendAddType;
        return this;
    }

    public String getFriendUserName() {
        return friendUserName;
    }

    public DeleteFriendApi setFriendUserName(String friendUserName) {
        this.friendUserName = friendUserName;
        return this;
    }

    @Override
    public @NonNull String getApi() {
        return ApiPath.DELETE_FRIEND;
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    public String getUserUid() {
        return userUid;
    }

    public DeleteFriendApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }


    public String getFriendUserUid() {
        return friendUserUid;
    }


    public DeleteFriendApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }
}

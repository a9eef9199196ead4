/*
 * Builds a friend request carrying the target's uid and name, the sender's uid and an add type,
 * sent as JSON. Unlike the other requests it also has getters and implements Serializable, so a
 * filled request can be stored or passed on and read back later.
 */
package com.ab.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

public class SendApplyApi implements IRequestApi, IRequestType, Serializable {

    private String friendUserName; // 好友昵称
    private String friendUserUid;
    private String userUid;

    // 添加类型
    private int friendAddType = 1;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/friend/addFriend";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    /**
     * Returns 1 unless setFriendAddType has changed it, since the field starts at 1.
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

    public SendApplyApi setFriendAddType(int friendAddType) {
        this.friendAddType = friendAddType;
        return this;
    }

    public SendApplyApi setFriendUserName(String friendUserName) {
        this.friendUserName = friendUserName;
        return this;
    }

    public SendApplyApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }

    public SendApplyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}

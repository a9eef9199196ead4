/*
 * Builds a JSON request for one friend's details, keyed by the current user's uid and the friend's
 * uid. Only setters are given, so the HTTP library reads both fields directly when it sends the
 * request.
 */
package com.ab.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class FriendDetailApi implements IRequestApi, IRequestType {

    private String friendUserUid;
    private String userUid;

    public FriendDetailApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }

    public FriendDetailApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @Override
    public @NonNull String getApi() {
        return ApiPath.FRIEND_DETAIL;
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }
}

/*
 * Builds the request that saves a remark and a description for a friend. friendUserUid names the
 * friend, and remark and descRemark carry the two texts, which are sent as JSON together with
 * userUid to the path from getApi.
 */
package com.ab.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * Any text field left unset stays null. Whether a null field appears in the body depends on the
 * JSON serializer the library uses.
 */
public class UpdateRemarkApi implements IRequestApi, IRequestType {
    private String friendUserUid;
    private String userUid;
    private String remark;
    private String descRemark;

    @Override
    public @NonNull String getApi() {
        return "/biz/friend/friendRemarkDesc";
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }


    /**
     * Setters can be called in any order before sending, because each one only stores its value
     * and returns this.
     */
    public UpdateRemarkApi setDescRemark(String descRemark) {
        this.descRemark = descRemark;
        return this;
    }

    public UpdateRemarkApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }

    public UpdateRemarkApi setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public UpdateRemarkApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}

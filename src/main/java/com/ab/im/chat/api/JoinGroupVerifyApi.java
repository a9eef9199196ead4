/*
 * Describes a JSON request that sends a user uid, a group id and a status flag to the join-group
 * status endpoint.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class JoinGroupVerifyApi implements IRequestApi, IRequestType {

    private String userUid;
    private String groupId;

    private String status;

    public JoinGroupVerifyApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    /**
     * Maps the boolean to the string that the body carries: setStatus(true) stores "1" and
     * setStatus(false) stores "0"; until this is called, status is null.
     */
    public JoinGroupVerifyApi setStatus(boolean status) {
        if(status) {
            this.status = "1";
        } else{
            this.status = "0";
        }
        return this;
    }

    public JoinGroupVerifyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/joinGroupStatus";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}

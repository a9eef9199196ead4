/*
 * Asks Api.BLACK_CHECK about the block state between userUid and friendUserUid, sending the two
 * fields as a JSON body.
 */
package com.ab.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 检测拉黑状态
 */
public class BlackCheckApi implements IRequestApi, IRequestType {

    /**
     * Both ids start as null, and the two chained setters are the only way this class fills them.
     */
    private String userUid;
    private String friendUserUid;

    public BlackCheckApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }

    public BlackCheckApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }


    @NonNull
    @Override
    public String getApi() {
        return Api.BLACK_CHECK;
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

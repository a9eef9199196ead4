/*
 * Posts userUid, chatType and smsgId to Api.collectAdd as a JSON body, with each setter returning
 * this for chaining.
 */
package com.ab.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

@SuppressWarnings("all")
public class CollectAddApi implements IRequestApi, IRequestType {

    private String userUid;

    private String chatType;

    private String smsgId;


    public CollectAddApi setChatType(String chatType) {
        this.chatType = chatType;
        return this;
    }

    public CollectAddApi setSmsgId(String smsgId) {
        this.smsgId = smsgId;
        return this;
    }

    /**
     * Alias of setSmsgId. The value lands in the smsgId field, so this class never carries a
     * separate msgId value.
     */
    public CollectAddApi setMsgId(String msgId) {
        return setSmsgId(msgId);
    }

    public CollectAddApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }


    @NonNull
    @Override
    public String getApi() {
        return Api.collectAdd;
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

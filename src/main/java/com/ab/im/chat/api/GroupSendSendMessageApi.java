/*
 * Describes one JSON request to the group-send message endpoint. Callers chain setBody,
 * setLabelId, setMtype and setUserUid, and the com.hjq.http library sends these four fields as the
 * JSON body to the path from getApi.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupSendSendMessageApi implements IRequestApi, IRequestType {

    private String labelId;
    private String userUid;

    private int mtype;
    private String body;

    /**
     * The body is taken as one string; mtype stays 0 and the strings stay null if their setters
     * are not called.
     */
    public GroupSendSendMessageApi setBody(String body) {
        this.body = body;
        return this;
    }

    public GroupSendSendMessageApi setLabelId(String labelId) {
        this.labelId = labelId;
        return this;
    }

    public GroupSendSendMessageApi setMtype(int mtype) {
        this.mtype = mtype;
        return this;
    }

    public GroupSendSendMessageApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/groupHair/sendHairMessage";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}

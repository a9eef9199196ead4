/*
 * Builds the JSON request for this group endpoint. Each setter adds one named parameter and
 * returns this so calls chain, e.g. new
 * ConversationDndGroupApi().setUserUid(u).setStatus(1).setGroupId(g).
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

/**
 * 群会话免打扰 (/biz/group/groupMsgNoPromt)
 */
public class ConversationDndGroupApi extends RequestParams {

    public ConversationDndGroupApi() {
        setPath("/biz/group/groupMsgNoPromt");
        setParaType(ParamType.JSON);
    }

    public ConversationDndGroupApi setUserUid(String userUid) {
        addParam("userUid", userUid);
        return this;
    }

    public ConversationDndGroupApi setStatus(int status) {
        // status is sent as the given int, and its value is not checked here.
        addParam("status", status);
        return this;
    }

    public ConversationDndGroupApi setGroupId(String groupId) {
        addParam("groupId", groupId);
        return this;
    }


}

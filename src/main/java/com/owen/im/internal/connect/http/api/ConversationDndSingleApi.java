/*
 * Has the same shape as the group variant but names the peer with friendUserUid instead of
 * groupId. The constructor fixes the path and JSON encoding, and each setter adds a parameter and
 * returns this.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

/**
 * 单聊会话免打扰 (/biz/friend/friendMsgNoPromt)
 */
public class ConversationDndSingleApi extends RequestParams {

    public ConversationDndSingleApi() {
        setPath("/biz/friend/friendMsgNoPromt");
        setParaType(ParamType.JSON);
    }

    public ConversationDndSingleApi setUserUid(String userUid) {
        addParam("userUid", userUid);
        return this;
    }

    public ConversationDndSingleApi setStatus(int status) {
        addParam("status", status);
        return this;
    }

    public ConversationDndSingleApi setFriendUserUid(String friendUserUid) {
        // The parameter key is "friendUserUid", the only key that differs from the group request.
        addParam("friendUserUid", friendUserUid);
        return this;
    }


}

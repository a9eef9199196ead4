/*
 * Builds the request that sets the pin state of a one-to-one chat. The constructor fixes the path
 * and the JSON parameter type, and each setter adds one named parameter and returns this for
 * chaining.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

/**
 * 单聊会话置顶 (/biz/friend/friendMsgTop)
 */
public class ConversationTopSingleApi extends RequestParams {

    public ConversationTopSingleApi() {
        setPath("/biz/friend/friendMsgTop");
        setParaType(ParamType.JSON);
    }

    public ConversationTopSingleApi setUserUid(String userUid) {
        addParam("userUid", userUid);
        return this;
    }

    public ConversationTopSingleApi setStatus(int status) {
        addParam("status", status);
        return this;
    }

    /**
     * The other user is sent under the key friendUserUid, while the requesting user goes under
     * userUid.
     */
    public ConversationTopSingleApi setFriendUserUid(String friendUserUid) {
        addParam("friendUserUid", friendUserUid);
        return this;
    }


}

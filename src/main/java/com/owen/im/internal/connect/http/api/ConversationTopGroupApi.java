/*
 * Builds the request that sets the pin state of a group chat. The constructor fixes the path and
 * the JSON parameter type, and each setter adds one named parameter and returns this, so the calls
 * chain before the object is sent.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

/**
 * 群会话置顶 (/biz/group/groupMsgTop)
 */
public class ConversationTopGroupApi extends RequestParams {

    public ConversationTopGroupApi() {
        setPath("/biz/group/groupMsgTop");
        setParaType(ParamType.JSON);
    }

    public ConversationTopGroupApi setUserUid(String userUid) {
        addParam("userUid", userUid);
        return this;
    }

    /**
     * The status int is passed on exactly as given, and nothing here checks its range.
     */
    public ConversationTopGroupApi setStatus(int status) {
        addParam("status", status);
        return this;
    }

    public ConversationTopGroupApi setGroupId(String groupId) {
        addParam("groupId", groupId);
        return this;
    }


}

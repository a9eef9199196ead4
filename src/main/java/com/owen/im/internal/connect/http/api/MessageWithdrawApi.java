/*
 * Builds the request that withdraws one message. Each chained setter adds one key: uid, chatType,
 * sMsgId, userUid, operateNick, receiveId or status.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

/**
 * 撤回消息 (/biz/message/withdrawMessage)
 */
public class MessageWithdrawApi extends RequestParams {

    public MessageWithdrawApi() {
        setPath("/biz/message/withdrawMessage");
        setParaType(ParamType.JSON);
    }

    /**
     * uid and userUid are two different keys, and both can be set on the same request.
     */
    public MessageWithdrawApi setUid(String uid) {
        addParam("uid", uid);
        return this;
    }

    public MessageWithdrawApi setChatType(String chatType) {
        addParam("chatType", chatType);
        return this;
    }

    public MessageWithdrawApi setsMsgId(String sMsgId) {
        addParam("sMsgId", sMsgId);
        return this;
    }

    public MessageWithdrawApi setUserUid(String userUid) {
        addParam("userUid", userUid);
        return this;
    }

    public MessageWithdrawApi setOperateNick(String operateNick) {
        addParam("operateNick", operateNick);
        return this;
    }

    public MessageWithdrawApi setReceiveId(String receiveId) {
        addParam("receiveId", receiveId);
        return this;
    }

    /**
     * The status int is sent as given, with no range check here.
     */
    public MessageWithdrawApi setStatus(int status) {
        addParam("status", status);
        return this;
    }


}

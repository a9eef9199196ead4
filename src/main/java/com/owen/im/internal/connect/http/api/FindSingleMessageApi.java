/*
 * Builds a paged query for one-to-one message history. The constructor fixes the path and the JSON
 * type, and each chained setter adds one key.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

/**
 * 单聊历史消息分页, 返回 FindMessageBean (/biz/message/findSingleMessage)
 */
public class FindSingleMessageApi extends RequestParams {

    public FindSingleMessageApi() {
        setPath("/biz/message/findSingleMessage");
        setParaType(ParamType.JSON);
    }

    /**
     * ClearMessageTask passes the peer's uid here and the current user's id to setUserUid.
     */
    public FindSingleMessageApi setFromUid(String fromUid) {
        addParam("fromUid", fromUid);
        return this;
    }

    public FindSingleMessageApi setUserUid(String userUid) {
        addParam("userUid", userUid);
        return this;
    }

    /**
     * Adds the value under the key sMsgId, which is the same key that MessageWithdrawApi uses.
     */
    public FindSingleMessageApi setsMsgId(String sMsgId) {
        addParam("sMsgId", sMsgId);
        return this;
    }

    /**
     * It uses the same paging keys as FindGroupMessageApi, so one loop can drive both, as
     * ClearMessageTask does.
     */
    public FindSingleMessageApi setPageSize(int pageSize) {
        addParam("pageSize", pageSize);
        return this;
    }

    public FindSingleMessageApi setPageNumber(int pageNumber) {
        addParam("pageNumber", pageNumber);
        return this;
    }

    public FindSingleMessageApi setPageStart(int pageStart) {
        addParam("pageStart", pageStart);
        return this;
    }


}

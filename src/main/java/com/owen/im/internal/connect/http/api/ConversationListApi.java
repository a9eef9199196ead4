/*
 * Builds the paged JSON sync request for the conversation list and defines the Response shape its
 * result is read into. The constructor fixes the path and JSON encoding. setUserUid, the three
 * paging setters and setLastSyncTime each add one parameter and return this for chaining.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;
import java.util.List;

/**
 * 会话列表分页同步 (/biz/dialog/syncList)
 */
public class ConversationListApi extends RequestParams {

    public ConversationListApi() {
        setPath("/biz/dialog/syncList");
        setParaType(ParamType.JSON);
    }

    public ConversationListApi setUserUid(String userUid) {
        addParam("userUid", userUid);
        return this;
    }

    public ConversationListApi setPageStart(int pageStart) {
        addParam("pageStart", pageStart);
        return this;
    }

    public ConversationListApi setPageNumber(int pageNumber) {
        addParam("pageNumber", pageNumber);
        return this;
    }

    public ConversationListApi setPageSize(int pageSize) {
        addParam("pageSize", pageSize);
        return this;
    }

    /**
     * lastSyncTime is sent as a long, and no unit or range is checked here.
     */
    public ConversationListApi setLastSyncTime(long lastSyncTime) {
        addParam("lastSyncTime", lastSyncTime);
        return this;
    }

    /**
     * Holds totalCount and the page's ConversationEntity items, which read 0 and null until set.
     */
    public static class Response {
        private int totalCount;
        private List<ConversationEntity> items;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<ConversationEntity> getItems() {
            return items;
        }

        public void setItems(List<ConversationEntity> items) {
            this.items = items;
        }

    }
}

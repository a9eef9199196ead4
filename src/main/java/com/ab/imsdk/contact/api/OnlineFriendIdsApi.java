/*
 * Asks for a page of the user's online friend IDs and models the paged reply. The request fields
 * go as JSON to the path from getApi and are filled through chained setters. OnlineResult has the
 * same shape as GroupListApi.GroupResult, except that rows holds plain ID strings instead of
 * entity records.
 */
package com.ab.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

/**
 *在线好友ID列表
 */
public class OnlineFriendIdsApi implements IRequestApi, IRequestType {
    private String userUid;
    private Long lastSyncTime;
    /**
     * The int paging fields default to 0 when not set, and each is sent as set. No relation
     * between them is enforced here.
     */
    private int pageNumber;
    private int pageSize;
    private int pageStart;


    @Override
    public @NonNull String getApi() {
        return "/biz/friend/onlineFriendIds";
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    public OnlineFriendIdsApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public OnlineFriendIdsApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public OnlineFriendIdsApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public OnlineFriendIdsApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }


    /**
     * Serializable reply page. The int fields read 0 when never filled, and rows stays null until
     * setRows is called.
     */
    public static class OnlineResult implements Serializable {
        private int total;
        private int pages;
        private int current;
        private List<String> rows;

        public int getCurrent() {
            return current;
        }

        public int getPages() {
            return pages;
        }

        /**
         * Returns null when rows was never set. An empty list is returned as is.
         */
        public List<String> getRows() {
            return rows;
        }

        public int getTotal() {
            return total;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setRows(List<String> rows) {
            this.rows = rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        @Override
        public String toString() {
            return "GroupResult{" +
                    "total=" + total +
                    ", pages=" + pages +
                    ", current=" + current +
                    ", rows=" + rows +
                    '}';
        }
    }
}

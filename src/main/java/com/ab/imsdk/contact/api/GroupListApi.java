/*
 * Requests a page of the user's groups and models the paged reply. The outer class carries the
 * query (user, last sync time and paging values) as a JSON body to the group list path, and its
 * setters can be chained. GroupResult models the reply: a total count, a page count, the current
 * page and the rows as GroupListEntity records from the db entity package. GroupResult is
 * Serializable, so a page can be passed wherever serialization is required.
 */
package com.ab.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.ab.jimsdk.db.entity.GroupListEntity;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

/**
 * 群列表
 */
public class GroupListApi implements IRequestApi, IRequestType {
    private String userUid;
    /**
     * This is a boxed Long, so it stays null when never set, unlike the int paging fields, which
     * default to 0.
     */
    private Long lastSyncTime;
    /**
     * Nothing here derives pageNumber, pageSize or pageStart from one another. Each is sent
     * exactly as set, or as 0 if it was never set.
     */
    private int pageNumber;
    private int pageSize;
    private int pageStart;

    @Override
    public @NonNull String getApi() {
        return "/biz/group/list";
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupListApi setLastSyncTime(Long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }

    public GroupListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public GroupListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GroupListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public GroupListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }


    /**
     * Reply model. total, pages and current read 0 if they were never filled, while rows stays
     * null when no list was given.
     */
    public static class GroupResult implements Serializable {
        private int total;
        private int pages;
        private int current;
        private List<GroupListEntity> rows;

        public int getCurrent() {
            return current;
        }

        public int getPages() {
            return pages;
        }

        /**
         * This can return null when rows was never set, so check it before iterating.
         */
        public List<GroupListEntity> getRows() {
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

        public void setRows(List<GroupListEntity> rows) {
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

/*
 * Builds a JSON request for friend requests since lastSyncTime, paged like ApplyListApi, and
 * parses the reply into pages of FriendApplyEntity. The records are typed as that database entity
 * class, so the reply is parsed straight into it rather than into a separate row bean. The setters
 * return this for chaining, and unset paging ints are sent as 0.
 */
package com.ab.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.ab.jimsdk.db.entity.FriendApplyEntity;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

public class ApplyListSyncApi implements IRequestApi, IRequestType, Serializable {

    /**
     * Kept as a String and sent as given; unlike the Long in ContactListApi, it is not held in
     * numeric form.
     */
    private String lastSyncTime;
    private int pageNumber;
    private int pageSize;
    private int pageStart;
    private String userUid;

    @Override
    public @NonNull String getApi() {
        return ApiPath.FRIEND_SYNC_REQLIST;
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    public String getLastSyncTime() {
        return lastSyncTime;
    }

    public ApplyListSyncApi setLastSyncTime(String lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public ApplyListSyncApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public int getPageSize() {
        return pageSize;
    }

    public ApplyListSyncApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public int getPageStart() {
        return pageStart;
    }

    public ApplyListSyncApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public String getUserUid() {
        return userUid;
    }

    public ApplyListSyncApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }


    /**
     * Has the same page fields as ApplyListApi.ApplyListResult, but the list field is named
     * records, not rows. The list fills only if the reply's JSON key is records, and it stays null
     * otherwise.
     */
    public static class ApplyListResult implements Serializable {

        private int current;
        private int pages;
        private List<FriendApplyEntity> records;

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public List<FriendApplyEntity> getRecords() {
            return records;
        }

        public void setRecords(List<FriendApplyEntity> records) {
            this.records = records;
        }

    }
}

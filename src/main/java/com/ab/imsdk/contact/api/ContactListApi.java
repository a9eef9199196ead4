/*
 * Builds a JSON request for the paged friend list, optionally from a last sync time, and parses
 * the reply into pages of ContactEntity with a total count. The class has setters only, so the
 * HTTP library reads the fields directly when it builds the body.
 */
package com.ab.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.ab.jimsdk.db.entity.ContactEntity;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike ApplyListApi, this class is not Serializable, though its result class is.
 */
public class ContactListApi implements IRequestApi, IRequestType {

    /**
     * A boxed Long, so it can be left null; the paging ints cannot be unset and default to 0.
     */
    private Long lastSyncTime;
    private int pageNumber;
    private int pageSize;
    private int pageStart;
    private String userUid;

    public ContactListApi setLastSyncTime(Long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }

    public ContactListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public ContactListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public ContactListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public ContactListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @Override
    public @NonNull String getApi() {
        return ApiPath.CONTACT_LIST;
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }


    public static class ContactsResult implements Serializable {


        private int current;
        private int pages;
        private List<ContactEntity> rows;
        /**
         * total is carried beside pages and current; rows stays null when the reply has no rows
         * key.
         */
        private int total;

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

        public List<ContactEntity> getRows() {
            return rows;
        }

        public void setRows(List<ContactEntity> rows) {
            this.rows = rows;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

    }
}

/*
 * Pages through sensitive words, sending page settings and an updateTime string and parsing the
 * reply into SensitiveResult, which holds an updateTime plus a PageBean of SensitiveWordEntity
 * records. The request fields are sent as JSON to the path constant in Api, and the setters return
 * this for chaining.
 */
package com.ab.base.http.api;

import androidx.annotation.NonNull;

import com.ab.jimsdk.db.entity.SensitiveWordEntity;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

public class SensitiveApi implements IRequestApi, IRequestType {
    /**
     * Has no setter, so every request built from this class sends 0.
     */
    private int pageStart;
    private String updateTime;
    private int pageSize;
    private int pageNumber;

    public SensitiveApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public SensitiveApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * Takes the same String type as SensitiveResult.getUpdateTime, so a value read from one reply
     * can be passed to the next request unchanged.
     */
    public SensitiveApi setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.sensitiveApi;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Not Serializable itself, although its PageBean is, so only the page can go through Java
     * serialization on its own.
     */
    public static class SensitiveResult{
        private String updateTime;
        private PageBean page;

        public PageBean getPage() {
            return page;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * total, size, current and pages are counts supplied by the server; nothing here checks
         * them against records, so records.size() can differ from size.
         */
        public static class PageBean implements Serializable {
            private int total;
            private int size;
            private int current;
            private int pages;
            private List<SensitiveWordEntity> records;
            private boolean searchCount;
            private boolean hitCount;

            public int getCurrent() {
                return current;
            }

            /**
             * Returns the stored list itself, not a copy, so changes by a caller show through this
             * object.
             */
            public List<SensitiveWordEntity> getRecords() {
                return records;
            }

            public int getPages() {
                return pages;
            }

            public int getSize() {
                return size;
            }

            public int getTotal() {
                return total;
            }

            public boolean isHitCount() {
                return hitCount;
            }

            public boolean isSearchCount() {
                return searchCount;
            }

            public void setCurrent(int current) {
                this.current = current;
            }

            public void setHitCount(boolean hitCount) {
                this.hitCount = hitCount;
            }

            public void setPages(int pages) {
                this.pages = pages;
            }

            public void setRecords(List<SensitiveWordEntity> records) {
                this.records = records;
            }

            public void setSearchCount(boolean searchCount) {
                this.searchCount = searchCount;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }
    }
}

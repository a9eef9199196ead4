/*
 * Requests a page of quick web entries and parses the reply into Response, whose items are
 * QuickWebEntity objects. Besides the path and JSON body type, the class implements IRequestCache,
 * so the HTTP library can store the reply and reuse it. The three paging ints default to 0 until
 * their setters are called.
 */
package com.ab.base.http.api;

import androidx.annotation.NonNull;

import com.ab.base.quickweb.QuickWebEntity;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestCache;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;

import java.util.List;

public class QuickWebGetListApi implements IRequestApi, IRequestType, IRequestCache {


    /**
     * pageStart, pageSize and pageNumber are set independently; nothing in this class keeps them
     * consistent with each other.
     */
    private int pageStart;
    private int pageSize;
    private int pageNumber;


    @NonNull
    @Override
    public CacheMode getCacheMode() {
        // Goes to the network first and falls back to a cached reply only when the request fails.
        return CacheMode.USE_CACHE_AFTER_FAILURE;
    }

    public QuickWebGetListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    @Override
    public long getCacheTime() {
        return 0;
    }

    public QuickWebGetListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public QuickWebGetListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.quickWebGetList;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    /**
     * Only items and totalCount have getters; currentPage, pageSize and pages are visible only
     * through toString.
     */
    public static class Response {
        private List<QuickWebEntity> items;
        private int totalCount;
        private int currentPage;
        private int pageSize;
        private int pages;


        public List<QuickWebEntity> getItems() {
            return items;
        }

        public int getTotalCount() {
            return totalCount;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "items=" + items +
                    ", totalCount=" + totalCount +
                    ", currentPage=" + currentPage +
                    ", pageSize=" + pageSize +
                    ", pages=" + pages +
                    '}';
        }
    }
}

/*
 * Builds a form-encoded query for the user's collected stickers, and its nested Response holds one
 * page of the reply. The request carries a time filter in lastUpdateTime along with three paging
 * fields. Response keeps page counters and StickersBean rows, but only rows has a getter.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.ab.im.chat.bean.StickersBean;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

/**
 * 增量获取已收藏表情包列表
 */
public class StickersCollectGetListApi implements IRequestApi, IRequestType {
    private long lastUpdateTime;
    private int pageNumber;
    private int pageSize;
    private int pageStart;
    private String userUid;

    public StickersCollectGetListApi setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
        return this;
    }

    public StickersCollectGetListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public StickersCollectGetListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public StickersCollectGetListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public StickersCollectGetListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersCollect/findList";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    /**
     * Filled from the reply body. rows stays null if nothing sets it, so callers should check it
     * before iterating.
     */
    public static class Response{
        private int current;
        private int pages;
        private List<StickersBean> rows;
        private int total;

        public List<StickersBean> getRows() {
            return rows;
        }

        @Override
        public String toString() {
            // Log labels differ from the field names: rows prints as items, total as totalCount
            // and current as currentPage.
            return "Response{" +
                    "items=" + rows +
                    ", totalCount=" + total +
                    ", currentPage=" + current +
                    ", pages=" + pages +
                    '}';
        }
    }
}

/*
 * Builds a paged, form-encoded name search over stickers, and its Response holds one page of
 * StickersBean results. Unlike the other list responses in this package, the items field here is
 * named records. The reply must therefore carry the items under that key, and callers read them
 * with getRecords.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.ab.im.chat.bean.StickersBean;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

/**
 * 模糊查询
 */
public class StickersSearchListApi implements IRequestApi, IRequestType {
    /**
     * The search text. Like every other field, it stays null until set.
     */
    private String name;
    private int pageNumber;
    private int pageSize;
    private int pageStart;
    private String userUid;

    public StickersSearchListApi setName(String name) {
        this.name = name;
        return this;
    }

    public StickersSearchListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public StickersSearchListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public StickersSearchListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public StickersSearchListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickers/findList";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    /**
     * Only records has a getter. The counters are read only by toString.
     */
    public static class Response{
        private int current;
        private int pages;
        private List<StickersBean> records;
        private int size;
        private int total;

        public List<StickersBean> getRecords() {
            return records;
        }

        @Override
        public String toString() {
            // Log labels differ from the fields: records prints as items, total as totalCount,
            // current as currentPage and size as pageSize.
            return "Response{" +
                    "items=" + records +
                    ", totalCount=" + total +
                    ", currentPage=" + current +
                    ", pageSize=" + size +
                    ", pages=" + pages +
                    '}';
        }
    }
}

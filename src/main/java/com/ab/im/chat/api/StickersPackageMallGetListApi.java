/*
 * Builds a paged, form-encoded query for the sticker sets the user has not added yet. Its Response
 * holds one page of StickersPackageBean rows. Unlike the query for added sets, it pages with
 * pageNumber, pageSize and pageStart and has no time filter.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.ab.im.chat.bean.StickersPackageBean;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

/**
 * 获取未加入的表情包列表
 */
public class StickersPackageMallGetListApi implements IRequestApi, IRequestType {
    private int pageNumber;
    private int pageSize;
    private int pageStart;
    private String userUid;

    public StickersPackageMallGetListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public StickersPackageMallGetListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public StickersPackageMallGetListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public StickersPackageMallGetListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersSet/findNotUseList";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    /**
     * Only rows has a getter. current, pages, size and total are read only by toString.
     */
    public static class Response{
        private int current;
        private int pages;
        private List<StickersPackageBean> rows;
        private int size;
        private int total;

        public List<StickersPackageBean> getRows() {
            return rows;
        }

        @Override
        public String toString() {
            // Log labels differ from the fields: rows prints as items, total as totalCount,
            // current as currentPage and size as pageSize.
            return "Response{" +
                    "items=" + rows +
                    ", totalCount=" + total +
                    ", currentPage=" + current +
                    ", pageSize=" + size +
                    ", pages=" + pages +
                    '}';
        }
    }
}

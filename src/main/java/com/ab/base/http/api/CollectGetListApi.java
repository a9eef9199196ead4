/*
 * Requests one page of collected items from Api.collectList, sending pageNumber, pageSize,
 * pageStart and userUid as JSON. The nested Response holds the page: a list of ItemsDTO plus the
 * total count, current page, page size and page count. Each ItemsDTO is identified only by
 * collectId, which both equals and hashCode use. getDisplayName prefers the friend remark over the
 * nick. Body is a smaller holder with name, path and size getters.
 */
package com.ab.base.http.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;
import java.util.Objects;

public class CollectGetListApi implements IRequestApi, IRequestType {

    /**
     * The three paging ints start at 0. The setters do no range checks, so zero or negative values
     * are kept exactly as given.
     */
    private int pageNumber;

    private int pageSize;

    private int pageStart;

    private String userUid;


    public CollectGetListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public CollectGetListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public CollectGetListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public CollectGetListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }


    @NonNull
    @Override
    public String getApi() {
        return Api.collectList;
    }

    /**
     * 指定请求参数为 JSON
     */
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    @SuppressWarnings("all")
    public static class Response{

        /**
         * getItems returns this field itself rather than a copy. Callers get null when the list
         * was never filled, and they can modify the stored list in place.
         */
        private List<ItemsDTO> items;

        private int totalCount;

        private int currentPage;

        private int pageSize;

        private int pages;

        public List<ItemsDTO> getItems() {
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

        public static class ItemsDTO {

            private String collectId;

            private String fromUid;

            private String nick;

            private String friendRemark;

            private String icon;

            private String createTime;

            private String body;

            /**
             * 消息类型
             */
            private int ctype;

            /**
             * 子类型
             */
            private int mtype;


            /**
             * Exposes getters for name, path and size only. size is an int, so it cannot exceed
             * 2147483647.
             */
            @SuppressWarnings("all")
            public static class Body{


                private String name;
                private String ext;
                private String type;
                private String path;
                private int size;

                public String getName() {
                    return name;
                }

                public String getPath() {
                    return path;
                }

                public int getSize() {
                    return size;
                }
            }

            public String getBody() {
                return body;
            }

            public String getCollectId() {
                return collectId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getCtype() {
                return ctype;
            }

            public String getFromUid() {
                return fromUid;
            }

            /**
             * Equality depends only on collectId. Two items with the same collectId but a
             * different nick or body are equal, and two items whose collectId is null are also
             * equal. This affects contains, remove and de-duplication in hash-based sets.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                ItemsDTO itemsDTO = (ItemsDTO) o;
                return Objects.equals(collectId, itemsDTO.collectId);
            }

            public String getIcon() {
                return icon;
            }

            public int getMtype() {
                return mtype;
            }

            /**
             * TextUtils.isEmpty treats null and the empty string alike. A remark of "" with the
             * nick Ann therefore yields Ann. When the remark is empty the nick is returned as is,
             * even if it is null.
             */
            public String getDisplayName() {
                return TextUtils.isEmpty(friendRemark) ? nick : friendRemark;
            }

            /**
             * Hashes only collectId, which keeps hashCode consistent with equals. Every item with
             * a null collectId gets the same hash.
             */
            @Override
            public int hashCode() {
                return Objects.hash(collectId);
            }

            @Override
            public String toString() {
                return "ItemsDTO{" +
                        "collectId=" + collectId +
                        ", fromUid=" + fromUid +
                        ", nick='" + nick + '\'' +
                        ", friendRemark='" + friendRemark + '\'' +
                        ", icon='" + icon + '\'' +
                        ", createTime='" + createTime + '\'' +
                        ", body='" + body + '\'' +
                        ", ctype=" + ctype +
                        ", mtype=" + mtype +
                        '}';
            }


        }
    }
}

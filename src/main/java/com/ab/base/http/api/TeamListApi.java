/*
 * Asks for one page of teams. pageNumber and pageSize go as JSON to Api.teamList, and the reply
 * maps to TeamListResult, whose records are TeamInfoModel entries.
 */
package com.ab.base.http.api;

import androidx.annotation.NonNull;

import com.ab.base.http.model.TeamInfoModel;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

public class TeamListApi implements IRequestType, IRequestApi {

    /**
     * Both paging values are primitive ints, so each goes out as 0 unless its setter is called.
     */
    private int pageNumber;
    private int pageSize;

    public TeamListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public TeamListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.teamList;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }




    /**
     * One page of the result. records holds the teams on this page, current the page number, size
     * the page size, pages the page count and total the overall number of teams. Every field has a
     * matching getter and setter, and it is Serializable so a page can be put into an Intent or
     * Bundle.
     */
    public static class TeamListResult implements Serializable {


        
        private int current;
        
        private boolean hitCount;
        
        /**
         * The element type is left open as List<?>, so its entries are read without a typed model.
         */
        private List<?> orders;
        
        private int pages;
        
        private List<TeamInfoModel> records;
        
        private boolean searchCount;
        
        private int size;
        
        private int total;

        public int getCurrent() {
            return current;
        }

        public List<?> getOrders() {
            return orders;
        }

        public int getPages() {
            return pages;
        }

        public List<TeamInfoModel> getRecords() {
            return records;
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

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setRecords(List<TeamInfoModel> records) {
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

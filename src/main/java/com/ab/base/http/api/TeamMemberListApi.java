/*
 * Fetches one page of members of the team in teamId from Api.teamMemberList. pageNumber, pageSize
 * and teamId are set through chained setters and sent as JSON. The reply maps to
 * TeamMemberListResult, a page whose records are RecordsBean entries, one per member. The page and
 * each member are Serializable, so both can be put into an Intent or Bundle.
 */
package com.ab.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

public class TeamMemberListApi implements IRequestType, IRequestApi {


    /**
     * Primitive ints, so paging values that are never set are sent as 0.
     */
    private int pageNumber;
    private int pageSize;
    private String teamId;

    @NonNull
    @Override
    public String getApi() {
        return Api.teamMemberList;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    public TeamMemberListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public TeamMemberListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public TeamMemberListApi setTeamId(String teamId) {
        this.teamId = teamId;
        return this;
    }

    /**
     * Page wrapper with the same shape as TeamListApi.TeamListResult. It differs only in that
     * records holds RecordsBean entries instead of TeamInfoModel.
     */
    public static class TeamMemberListResult implements Serializable {


        
        private int current;
        
        private boolean hitCount;
        
        private List<?> orders;
        
        private int pages;
        
        /**
         * Holds only the members on this page. Compare current with pages to tell whether more
         * pages remain to be requested.
         */
        private List<RecordsBean> records;
        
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

        public List<RecordsBean> getRecords() {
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

        public void setRecords(List<RecordsBean> records) {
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


        /**
         * One member as the server returns it: avatar, join time, nickname and user id, all kept
         * as strings.
         */
        public static class RecordsBean implements Serializable {


            
            private String avatar;
            
            /**
             * Kept as the raw string from the response, since nothing here parses it into a date.
             */
            private String joinTime;
            
            private String nickname;
            
            private String userUid;

            public String getAvatar() {
                return avatar;
            }

            public String getJoinTime() {
                return joinTime;
            }

            public String getNickname() {
                return nickname;
            }

            public String getUserUid() {
                return userUid;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setJoinTime(String joinTime) {
                this.joinTime = joinTime;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setUserUid(String userUid) {
                this.userUid = userUid;
            }

        }
    }
}

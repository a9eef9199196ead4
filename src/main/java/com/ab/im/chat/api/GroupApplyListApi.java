/*
 * Describes the paged reply for join applications to a group, along with a request that targets
 * the groupApplyList route as JSON. The reply is a Result page whose records are RecordsBean
 * entries, one per application, each carrying the applicant, the inviter, the group and a numeric
 * status. Both reply types are Serializable and have full getters and setters, so a page can be
 * built, changed or passed inside Android Intents and Bundles. A record's groupId and memreqUuid
 * are the two values GroupApplyVerifyApi.MemReq needs to approve or reject it.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

/**
 * Both request interfaces are implemented here, so the class itself is the request object the
 * library sends.
 */
public class GroupApplyListApi implements IRequestType, IRequestApi {

    /**
     * beStatus : 状态:1待处理,2拒绝,3同意
     * groupId : 群id
     * pageNumber : 页码
     * pageSize : 一页记录数
     * userUid : 用户uid
     */

    private int pageSize;
    /**
     * pageNumber and pageSize are ints, so they hold 0 when not set.
     */
    private int pageNumber;
    private String groupId;
    /**
     * The request sends beStatus as a String, while each reply record holds its status as an int.
     */
    private String beStatus;
    private String userUid;

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupApplyList;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Java serialization of this page works only if its nested types serialize too, which is why
     * RecordsBean is also Serializable; the list fields need serializable list implementations
     * such as ArrayList.
     */
    public static class Result implements Serializable {


        /**
         * total, pages, current and size hold the paging counts exactly as the reply gives them;
         * nothing here computes them or checks them against records.
         */
        private int total;
        private int pages;
        private int current;
        private int size;
        /**
         * No default list is assigned, so records and orders stay null until the reply or a setter
         * fills them.
         */
        private List<RecordsBean> records;
        private List<String> orders;
        /**
         * searchCount and hitCount are plain flags held as the reply gives them.
         */
        private boolean searchCount;
        private boolean hitCount;

        public int getTotal() {
            return total;
        }

        public int getPages() {
            return pages;
        }

        public int getCurrent() {
            return current;
        }

        public int getSize() {
            return size;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public List<String> getOrders() {
            return orders;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public boolean isHitCount() {
            return hitCount;
        }

        /**
         * Setters let the page be changed after it is received, for example by replacing records.
         */
        public void setTotal(int total) {
            this.total = total;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public void setOrders(List<String> orders) {
            this.orders = orders;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public void setHitCount(boolean hitCount) {
            this.hitCount = hitCount;
        }

        /**
         * One application row; its numeric fields default to 0 and its text fields to null when
         * the reply leaves them out.
         */
        public static class RecordsBean implements Serializable {

            private String batchId;
            private String beDesc;
            private String beInviteNickname;
            private String beInviteTime;
            private String beInviteType;
            private String beInviteUserId;
            /**
             * Uses the codes from the request notes: 1 pending, 2 refused, 3 accepted.
             */
            private int beStatus;
            private String beUserAvatarFileName;
            private String groupId;
            private String groupName;
            private String headWearUrl;
            /**
             * memreqUuid identifies the application; together with groupId it fills a
             * GroupApplyVerifyApi.MemReq, e.g. new MemReq(record.getGroupId(),
             * record.getMemreqUuid()).
             */
            private String memreqUuid;
            private int num;
            private int roleId;
            private String roleName;
            private String roleNameEn;
            private String userAvatarFileName;
            private String userNickName;
            private String userUid;

            /**
             * Getters return the fields as stored, with no null or range checks.
             */
            public String getBatchId() {
                return batchId;
            }

            public String getBeDesc() {
                return beDesc;
            }

            public String getBeInviteNickname() {
                return beInviteNickname;
            }

            public String getBeInviteTime() {
                return beInviteTime;
            }

            public String getBeInviteType() {
                return beInviteType;
            }

            public String getBeInviteUserId() {
                return beInviteUserId;
            }

            public int getBeStatus() {
                return beStatus;
            }

            public String getBeUserAvatarFileName() {
                return beUserAvatarFileName;
            }

            public String getGroupId() {
                return groupId;
            }

            public String getGroupName() {
                return groupName;
            }

            public String getHeadWearUrl() {
                return headWearUrl;
            }

            public String getMemreqUuid() {
                return memreqUuid;
            }

            public int getNum() {
                return num;
            }

            public int getRoleId() {
                return roleId;
            }

            public String getRoleName() {
                return roleName;
            }

            public String getRoleNameEn() {
                return roleNameEn;
            }

            public String getUserAvatarFileName() {
                return userAvatarFileName;
            }

            public String getUserNickName() {
                return userNickName;
            }

            public String getUserUid() {
                return userUid;
            }

            public void setBatchId(String batchId) {
                this.batchId = batchId;
            }

            public void setBeDesc(String beDesc) {
                this.beDesc = beDesc;
            }

            public void setBeInviteNickname(String beInviteNickname) {
                this.beInviteNickname = beInviteNickname;
            }

            public void setBeInviteTime(String beInviteTime) {
                this.beInviteTime = beInviteTime;
            }

            public void setBeInviteType(String beInviteType) {
                this.beInviteType = beInviteType;
            }

            public void setBeInviteUserId(String beInviteUserId) {
                this.beInviteUserId = beInviteUserId;
            }

            public void setBeStatus(int beStatus) {
                this.beStatus = beStatus;
            }

            public void setBeUserAvatarFileName(String beUserAvatarFileName) {
                this.beUserAvatarFileName = beUserAvatarFileName;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public void setHeadWearUrl(String headWearUrl) {
                this.headWearUrl = headWearUrl;
            }

            public void setMemreqUuid(String memreqUuid) {
                this.memreqUuid = memreqUuid;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setRoleId(int roleId) {
                this.roleId = roleId;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public void setRoleNameEn(String roleNameEn) {
                this.roleNameEn = roleNameEn;
            }

            public void setUserAvatarFileName(String userAvatarFileName) {
                this.userAvatarFileName = userAvatarFileName;
            }

            public void setUserNickName(String userNickName) {
                this.userNickName = userNickName;
            }

            public void setUserUid(String userUid) {
                this.userUid = userUid;
            }
        }
    }

}

/*
 * Describes a JSON request for a paged list of friend requests and the shapes its reply is parsed
 * into. The HTTP library reads the path from getApi and the body type from getBodyType, then sends
 * the object's fields as the JSON body. The fluent setters return this, so a caller can build the
 * request in one chain. ApplyListResult wraps one page with its current page and page count. Each
 * RowsBean is one request row whose equality rests on hashKey alone.
 */
package com.ab.imsdk.contact.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Serializable allows a filled-in request to be put into an Intent or Bundle; every field is a
 * primitive or a String.
 */
public class ApplyListApi implements IRequestApi, IRequestType, Serializable {

    /**
     * The three paging ints default to 0, so any that are not set are sent as 0.
     */
    private int pageNumber;
    private int pageSize;
    private int pageStart;
    /**
     * Stays null until setUserUid is called.
     */
    private String userUid;

    @Override
    public @NonNull String getApi() {
        return ApiPath.FRIEND_APPLY;
    }

    @Override
    public @NonNull BodyType getBodyType() {
        // JSON makes the library post the fields as a JSON object rather than as form fields.
        return BodyType.JSON;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    /**
     * Returns this, so calls such as setPageNumber(1).setPageSize(20) chain; the other setters
     * work the same way.
     */
    public ApplyListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public int getPageSize() {
        return pageSize;
    }

    public ApplyListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public int getPageStart() {
        return pageStart;
    }

    public ApplyListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public String getUserUid() {
        return userUid;
    }

    public ApplyListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }


    /**
     * One page of the reply: current is the page returned and pages is the page count, so a caller
     * can compare the two.
     */
    public static class ApplyListResult implements Serializable {

        private int current;
        private int pages;
        /**
         * Stays null when the reply has no rows key, so a caller has to handle null as well as an
         * empty list.
         */
        private List<RowsBean> rows;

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

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * The from and be fields come in matching pairs: uid, avatar, role id and disable status.
         * beUserNickname and beStatus have no from counterpart.
         */
        public static class RowsBean implements Serializable {
            private String beUserNickname;

            public String getBeUserNickname() {
                return beUserNickname;
            }

            public void setBeUserNickname(String beUserNickname) {
                this.beUserNickname = beUserNickname;
            }

            @Override
            public boolean equals(@Nullable Object obj) {
                // The same instance is equal at once, without comparing fields.
                if (this == obj) return true;
                // Uses getClass rather than instanceof, so a subclass instance never equals a
                // RowsBean.
                if (obj == null || getClass() != obj.getClass()) return false;
                RowsBean rowsBean = (RowsBean) obj;
                // Only hashKey decides equality. Two rows with the same key are equal even if
                // their status or send time differ, and two rows whose keys are both null are
                // equal too.
                return Objects.equals(hashKey, rowsBean.hashKey);
            }

            @Override
            public int hashCode() {
                // Hashes only hashKey, which keeps hashCode consistent with equals; a null key
                // hashes to 31 for every such row.
                return Objects.hash(hashKey);
            }

            private String expireTime;
            private String fromUserUid;
            private String beUserUid;
            private String userUid;
            private String sendIp;
            private String nickname;
            private String headWearUrl;
            private String beUserAvatar;
            private String fromUserAvatar;
            private int beStatus;
            private int fromDisableStatus;
            private int beDisableStatus;
            private String sendTime;
            /**
             * The identity key for equals and hashCode. Changing it on a row already held in a
             * HashSet or HashMap leaves that row filed under its old hash, so lookups stop finding
             * it.
             */
            private String hashKey;
            private int fromRoleId;
            private int beRoleId;
            private String roleName;
            private String roleNameEn;

            public String getExpireTime() {
                return expireTime;
            }

            public void setExpireTime(String expireTime) {
                this.expireTime = expireTime;
            }

            public String getFromUserUid() {
                return fromUserUid;
            }

            public void setFromUserUid(String fromUserUid) {
                this.fromUserUid = fromUserUid;
            }

            public String getBeUserUid() {
                return beUserUid;
            }

            public void setBeUserUid(String beUserUid) {
                this.beUserUid = beUserUid;
            }

            public String getUserUid() {
                return userUid;
            }

            public void setUserUid(String userUid) {
                this.userUid = userUid;
            }

            public String getSendIp() {
                return sendIp;
            }

            public void setSendIp(String sendIp) {
                this.sendIp = sendIp;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getHeadWearUrl() {
                return headWearUrl;
            }

            public void setHeadWearUrl(String headWearUrl) {
                this.headWearUrl = headWearUrl;
            }

            public String getBeUserAvatar() {
                return beUserAvatar;
            }

            public void setBeUserAvatar(String beUserAvatar) {
                this.beUserAvatar = beUserAvatar;
            }

            public String getFromUserAvatar() {
                return fromUserAvatar;
            }

            public void setFromUserAvatar(String fromUserAvatar) {
                this.fromUserAvatar = fromUserAvatar;
            }

            public int getBeStatus() {
                return beStatus;
            }

            public void setBeStatus(int beStatus) {
                this.beStatus = beStatus;
            }

            public int getFromDisableStatus() {
                return fromDisableStatus;
            }

            public void setFromDisableStatus(int fromDisableStatus) {
                this.fromDisableStatus = fromDisableStatus;
            }

            public int getBeDisableStatus() {
                return beDisableStatus;
            }

            public void setBeDisableStatus(int beDisableStatus) {
                this.beDisableStatus = beDisableStatus;
            }

            public String getSendTime() {
                return sendTime;
            }

            public void setSendTime(String sendTime) {
                this.sendTime = sendTime;
            }

            public String getHashKey() {
                return hashKey;
            }

            public void setHashKey(String hashKey) {
                this.hashKey = hashKey;
            }

            public int getFromRoleId() {
                return fromRoleId;
            }

            public void setFromRoleId(int fromRoleId) {
                this.fromRoleId = fromRoleId;
            }

            public int getBeRoleId() {
                return beRoleId;
            }

            public void setBeRoleId(int beRoleId) {
                this.beRoleId = beRoleId;
            }

            public String getRoleName() {
                return roleName;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public String getRoleNameEn() {
                return roleNameEn;
            }

            public void setRoleNameEn(String roleNameEn) {
                this.roleNameEn = roleNameEn;
            }
        }
    }
}

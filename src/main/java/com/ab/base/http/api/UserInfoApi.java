/*
 * Requests one user's profile, identified by the uid set through setUserUid, and defines the
 * UserInfo model its JSON reply is parsed into. UserInfo is Serializable, so a profile can be put
 * into an Intent or Bundle. Most of its fields are filled only by parsing; user name, nickname,
 * avatar and offline visibility also have setters for local changes.
 */
package com.ab.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

/**
 * Profile of one user; the app stores its own under SpManager.saveUserInfo.
 */
public class UserInfoApi implements IRequestApi, IRequestType {
    private String userUid;

    /**
     * Returns this, so the uid can be set inline where the request is built.
     */
    public UserInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.USER_INFO;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * disableStatus 4 marks a banned account; showOfflineStatus 1 lets others see the user's
     * online state.
     */
    public static class UserInfo implements Serializable {
        private String userUid;
        private String userName;
        private String nickname;
        private String avatar;
        private String headWearUrl;
        private int roleId;
        private String roleName;
        private String roleNameEn;
        private int disableStatus;
        private int showOfflineStatus;
        private boolean hasSecurityCode;

        public String getUserUid() {
            return userUid;
        }

        /**
         * Alias of getUserUid; both spellings read the same field.
         */
        public String getUserUID() {
            return userUid;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getNickname() {
            return nickname;
        }

        /**
         * Alias of getNickname; both read the same nickname field.
         */
        public String getNickName() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getHeadWearUrl() {
            return headWearUrl;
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

        public int getDisableStatus() {
            return disableStatus;
        }

        public boolean isStatusDisabled() {
            // Compares with the exact code, so any other value, for example 0 or 1, counts as not
            // disabled.
            return disableStatus == 4;
        }

        public int getShowOfflineStatus() {
            return showOfflineStatus;
        }

        public void setShowOfflineStatus(int showOfflineStatus) {
            this.showOfflineStatus = showOfflineStatus;
        }

        public boolean isHasSecurityCode() {
            return hasSecurityCode;
        }
    }
}

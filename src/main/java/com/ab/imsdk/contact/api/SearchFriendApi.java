/*
 * Looks up users by user name and models one search hit. The request implements only IRequestApi,
 * not IRequestType, so it declares no body type and the HTTP library's default applies.
 * SearchResult holds the found user's profile fields, role data and an added flag, each with a
 * getter and a setter.
 */
package com.ab.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;

import java.io.Serializable;

/**
 * 查找好友
 */
public class SearchFriendApi implements IRequestApi, Serializable {

    private String userName;

    @Override
    public @NonNull String getApi() {
        // Unlike the other paths in this package, this path has an extra segment between search
        // and the method name.
        return "/biz/search/v1_0_11/searchUserByUserName";
    }

    public String getUserName() {
        return userName;
    }

    public SearchFriendApi setUserName(String userName) {
        this.userName = userName;
        return this;
    }


    /**
     * Declared final, so it cannot be subclassed. Being static, it needs no outer instance, which
     * lets a JSON parser create it directly.
     */
    public final static class SearchResult implements Serializable {
        private String avatar;
        private String headWearUrl;
        private String nickname;
        /**
         * The role is given as an int id and as two names. Nothing here checks that these agree.
         */
        private int roleId;
        private String roleName;
        private String roleNameEn;

        private String userName;
        /**
         * Spelled userUID, unlike userUid in the request classes. A parser that maps by field name
         * needs the reply key to match this spelling exactly.
         */
        private String userUID;
        /**
         * Reads false when the reply omits it. setAdded lets the flag be changed after parsing.
         */
        private boolean added;


        public String getAvatar() {
            return avatar;
        }

        public String getHeadWearUrl() {
            return headWearUrl;
        }

        public String getNickname() {
            return nickname;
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

        public String getUserName() {
            return userName;
        }

        public String getUserUID() {
            return userUID;
        }

        public boolean isAdded() {
            return added;
        }

        public void setAdded(boolean added) {
            this.added = added;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setHeadWearUrl(String headWearUrl) {
            this.headWearUrl = headWearUrl;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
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

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserUID(String userUID) {
            this.userUID = userUID;
        }

    }
}

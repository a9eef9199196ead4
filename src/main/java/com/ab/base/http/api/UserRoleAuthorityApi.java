/*
 * Requests the role switches that apply to one user and holds the parsed reply.
 * UserRoleAuthorityBean has one AuthorityItem per feature, and each item carries a value string
 * and a status string. Every getter can return null, so callers must check before reading value or
 * status.
 */
package com.ab.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * The feature switches of the user's role (file upload, group creation, team, ...).
 */
public class UserRoleAuthorityApi implements IRequestApi, IRequestType {
    /**
     * The user whose switches are requested, and the only field on the request.
     */
    private String userUid;

    public UserRoleAuthorityApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * Alias of setUserUid for the other capitalisation; it sets the same field and returns this as
     * well.
     */
    public UserRoleAuthorityApi setUserUID(String userUid) {
        return setUserUid(userUid);
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.getUserRoleAuthorityList;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * One switch: value is "true"/"false" for on/off switches; for the upload switches status says
     * whether uploading is allowed and value holds the size limit in MB.
     */
    public static class AuthorityItem {
        /**
         * Both are kept as strings, so callers parse them, for example by comparing value with
         * "true" or by turning a limit such as "20" into a number.
         */
        private String value;
        private String status;

        public String getValue() {
            return value;
        }

        public String getStatus() {
            return status;
        }
    }

    /**
     * A switch the server leaves out is null; callers then use their defaults.
     */
    public static class UserRoleAuthorityBean {
        /**
         * Fourteen switches in all. Each is read through a getter of the same name, except
         * remoteDeleteMessage.
         */
        private AuthorityItem groupHairAssistant;
        private AuthorityItem showGroupPersonNum;
        private AuthorityItem createGroup;
        private AuthorityItem upFile;
        private AuthorityItem upImageVideoFile;
        private AuthorityItem groupSecurity;
        private AuthorityItem showTeam;
        private AuthorityItem allowAddFriend;
        private AuthorityItem deleteMessage;
        private AuthorityItem showHeadLogo;
        private AuthorityItem showRoleName;
        private AuthorityItem remoteDeleteMessage;
        private AuthorityItem showUserRead;
        private AuthorityItem showFileAssistant;

        public AuthorityItem getGroupHairAssistant() {
            return groupHairAssistant;
        }

        public AuthorityItem getShowGroupPersonNum() {
            return showGroupPersonNum;
        }

        public AuthorityItem getCreateGroup() {
            return createGroup;
        }

        public AuthorityItem getUpFile() {
            return upFile;
        }

        public AuthorityItem getUpImageVideoFile() {
            return upImageVideoFile;
        }

        public AuthorityItem getGroupSecurity() {
            return groupSecurity;
        }

        public AuthorityItem getShowTeam() {
            return showTeam;
        }

        public AuthorityItem getAllowAddFriend() {
            return allowAddFriend;
        }

        public AuthorityItem getDeleteMessage() {
            return deleteMessage;
        }

        public AuthorityItem getShowHeadLogo() {
            return showHeadLogo;
        }

        public AuthorityItem getShowRoleName() {
            return showRoleName;
        }

        /**
         * The name ends in Bean, but it returns the remoteDeleteMessage item just as the other
         * getters return theirs.
         */
        public AuthorityItem getRemoteDeleteMessageBean() {
            return remoteDeleteMessage;
        }

        public AuthorityItem getShowUserRead() {
            return showUserRead;
        }

        public AuthorityItem getShowFileAssistant() {
            return showFileAssistant;
        }
    }
}

/*
 * Builds a JSON request that creates a group from an owner and a list of members, and defines the
 * member entries it sends and the reply it reads back. Each member is a Request set once through
 * its constructor. The reply, Response, exposes only its id, name and avatar through getters; its
 * other fields show only through toString.
 */
package com.ab.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class GroupCreateApi implements IRequestApi, IRequestType {

    /**
     * Each entry is sent as an object with nickName and userUid; the setter stores the list it is
     * given without copying it.
     */
    private List<Request> groupMemberParams;
    private String ownerNickname;
    private String ownerUid;
    private String userUid;

    public GroupCreateApi setGroupMemberParams(List<Request> groupMemberParams) {
        this.groupMemberParams = groupMemberParams;
        return this;
    }

    public GroupCreateApi setOwnerNickname(String ownerNickname) {
        this.ownerNickname = ownerNickname;
        return this;
    }

    public GroupCreateApi setOwnerUid(String ownerUid) {
        this.ownerUid = ownerUid;
        return this;
    }

    public GroupCreateApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @Override
    public @NonNull String getApi() {
        return ApiPath.groupCreate;
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * The fields are set only by the constructor and have no setters, so an entry cannot change
     * after it is built.
     */
    public static class Request {

        private String nickName;
        private String userUid;

        public Request(String nickName, String userUid) {
            this.nickName = nickName;
            this.userUid = userUid;
        }

        @Override
        public String toString() {
            // Prints as RequestGroupMember rather than Request, so logs show that label.
            return "RequestGroupMember{" +
                    "nickName='" + nickName + '\'' +
                    ", userUid='" + userUid + '\'' +
                    '}';
        }
    }

    /**
     * groupMemberCount, groupMemberList and maxMemberCount have no getters, so code outside can
     * see them only through toString.
     */
    public static class Response {

        private String groupAvatar;
        private String groupId;
        private int groupMemberCount;
        private List<GroupMemberListDTO> groupMemberList;
        private String groupName;
        private int maxMemberCount;

        public String getGroupAvatar() {
            return groupAvatar;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "groupId='" + groupId + '\'' +
                    ", groupName='" + groupName + '\'' +
                    ", groupAvatar='" + groupAvatar + '\'' +
                    ", maxMemberCount=" + maxMemberCount +
                    ", groupMemberCount=" + groupMemberCount +
                    ", groupMemberList=" + groupMemberList +
                    '}';
        }

        /**
         * One member of the new group; all its fields are private with no getters, so toString is
         * their only outlet.
         */
        public static class GroupMemberListDTO {

            private String userUid;
            private String userAvatar;
            private String userNickname;
            private String nicknameInGroup;
            private int role;

            @Override
            public String toString() {
                return "GroupMemberListDTO{" +
                        "userUid='" + userUid + '\'' +
                        ", userAvatar='" + userAvatar + '\'' +
                        ", userNickname='" + userNickname + '\'' +
                        ", nicknameInGroup='" + nicknameInGroup + '\'' +
                        ", role=" + role +
                        '}';
            }
        }
    }
}

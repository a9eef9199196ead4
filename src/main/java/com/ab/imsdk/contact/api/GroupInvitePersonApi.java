/*
 * Builds the group-invite request for the HTTP library. getApi supplies the endpoint path,
 * getBodyType asks for a JSON body, and the fields carry the parameters. Each setter returns the
 * same instance, so a caller can chain all of them and then hand the filled object to the request
 * call. The nested Request type holds one invitee's nickname and UID, and a list of these forms
 * the member list.
 */
package com.ab.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

/**
 * 群邀请
 */
public class GroupInvitePersonApi implements IRequestApi, IRequestType {
    private String groupId;
    private String userUid;  // 操作者UID
    private List<Request> groupMemberParams;
    private String inviteDesc;

    /**
     * The returned path is relative and is joined to the server host configured for the HTTP
     * client.
     */
    @Override
    public @NonNull String getApi() {
        return "/biz/group/groupMemberInviteJoin";
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupInvitePersonApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    /**
     * 设置被邀请的群成员列表
     */
    public GroupInvitePersonApi setGroupMemberParams(List<Request> groupMemberParams) {
        // The caller's list is stored by reference, not copied, so changes the caller makes to it
        // before the request is sent will be part of the body.
        this.groupMemberParams = groupMemberParams;
        return this;
    }

    /**
     * 设置邀请描述信息
     */
    public GroupInvitePersonApi setInviteDesc(String inviteDesc) {
        this.inviteDesc = inviteDesc;
        return this;
    }

    public GroupInvitePersonApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }


    /**
     * One invitee entry. Both values are set only through the constructor, because the class has
     * no setters.
     */
    public static class Request {
        private String nickName;  // 被邀请的用户昵称
        private String userUid; // 被邀请的用户UID

        public Request(String nickName, String userUid) {
            this.nickName = nickName;
            this.userUid = userUid;
        }

        @Override
        public String toString() {
            return "RequestGroupMember{" +
                    "nickName='" + nickName + '\'' +
                    ", userUid='" + userUid + '\'' +
                    '}';
        }
    }
}

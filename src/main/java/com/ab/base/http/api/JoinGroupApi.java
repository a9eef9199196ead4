/*
 * Builds a request to apply to join a group, sent as JSON to the path in getApi; every setter
 * returns this so the fields can be filled in one chain.
 */
package com.ab.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class JoinGroupApi implements IRequestApi, IRequestType {

    private String applyDesc;
    private String groupId;
    private String inviteUserId;     // user_uid
    /**
     * Has no setter, so every request built from this class sends 4.
     */
    private int inviteType = 4;
    private String userUid;
    // 消息免打扰
    private int adviceStatus;
    // 聊天置顶
    private int topStatus;


    /**
     * adviceStatus and topStatus are ints that stay 0 when their setters are not called.
     */
    public JoinGroupApi setAdviceStatus(int adviceStatus) {
        this.adviceStatus = adviceStatus;
        return this;
    }

    public JoinGroupApi setApplyDesc(String applyDesc) {
        this.applyDesc = applyDesc;
        return this;
    }

    public JoinGroupApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    /**
     * Takes a user uid, per the field's note, not a display name.
     */
    public JoinGroupApi setInviteUserId(String inviteUserId) {
        this.inviteUserId = inviteUserId;
        return this;
    }

    public JoinGroupApi setTopStatus(int topStatus) {
        this.topStatus = topStatus;
        return this;
    }

    public JoinGroupApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupMemberApplyJoin";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}

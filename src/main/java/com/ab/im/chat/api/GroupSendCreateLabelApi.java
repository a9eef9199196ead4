/*
 * Describes the request that creates a group-send label: chained setters fill the label name, the
 * operator and two recipient lists, one of user ids and one of group ids; getApi takes the path
 * from ApiPath and getBodyType asks for a JSON body.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

/**
 * Creates a group-send label over users and groups; the data is the new label id.
 */
public class GroupSendCreateLabelApi implements IRequestApi, IRequestType {

    /**
     * 标签名
     */
    private String label;
    /**
     * 操作人id
     */
    private String userUid;
    /**
     * 接收的用户id
     */
    private List<String> userUidList;
    /**
     * 接收的群id
     */
    private List<String> groupUidList;

    public GroupSendCreateLabelApi setLabel(String label) {
        this.label = label;
        return this;
    }

    public GroupSendCreateLabelApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * Stores the caller's list reference, not a copy, so changes the caller makes to that list
     * later are seen here; null stays null. setGroupUidList below works the same way.
     */
    public GroupSendCreateLabelApi setUserUidList(List<String> userUidList) {
        this.userUidList = userUidList;
        return this;
    }

    public GroupSendCreateLabelApi setGroupUidList(List<String> groupUidList) {
        this.groupUidList = groupUidList;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupSendCreateLabel;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}

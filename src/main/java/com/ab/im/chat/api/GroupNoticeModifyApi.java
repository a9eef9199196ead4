/*
 * Sends an edited notice as a JSON body: the token identifies the caller, groupId and noticeId
 * pick the notice, and title, content and two int flags carry the changes. Every setter returns
 * this, and the reply maps onto Response, which holds the notice id.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * Edits an existing group notice; isTop and isRemind are sent as 1 or 0.
 */
public class GroupNoticeModifyApi implements IRequestApi, IRequestType {

    /**
     * 用户token
     */
    private String token;
    /**
     * 群号
     */
    private String groupId;
    /**
     * 公告id
     */
    private String noticeId;
    /**
     * 公告内容
     */
    private String content;
    /**
     * 公告标题
     */
    private String title;
    /**
     * 是否置顶 1 是 0 否
     */
    private int isTop;
    /**
     * 是否提醒 1 是 0 否
     */
    private int isRemind;

    public GroupNoticeModifyApi setToken(String token) {
        this.token = token;
        return this;
    }

    public GroupNoticeModifyApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupNoticeModifyApi setNoticeId(String noticeId) {
        this.noticeId = noticeId;
        return this;
    }

    public GroupNoticeModifyApi setContent(String content) {
        this.content = content;
        return this;
    }

    public GroupNoticeModifyApi setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * isTop and isRemind are ints that default to 0, so the request sends 0 for any flag whose
     * setter is not called.
     */
    public GroupNoticeModifyApi setIsTop(int isTop) {
        this.isTop = isTop;
        return this;
    }

    public GroupNoticeModifyApi setIsRemind(int isRemind) {
        this.isRemind = isRemind;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupNoticeModify;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * This has the same shape as the create reply: a single noticeId.
     */
    public static final class Response {
        private String noticeId;

        public String getNoticeId() {
            return noticeId;
        }
    }
}

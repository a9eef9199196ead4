/*
 * Builds the JSON body for creating a notice: the operator, the group, the title, the content and
 * two 1-or-0 flags, each filled by a chained setter. The reply maps onto Response, which carries
 * the new notice's id.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * Creates a group notice; sendMessage 1 also posts it into the chat, top 1 pins it.
 */
public class GroupNoticeCreateApi implements IRequestApi, IRequestType {

    /**
     * 操作人id
     */
    private String userUid;
    /**
     * 群号
     */
    private String groupId;
    /**
     * 公告内容
     */
    private String content;
    /**
     * 公告标题
     */
    private String title;
    /**
     * 是否发消息 1 是 0 否
     */
    private int sendMessage;
    /**
     * 是否置顶 1 是 0 否
     */
    private int top;

    public GroupNoticeCreateApi setUserId(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupNoticeCreateApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupNoticeCreateApi setContent(String content) {
        this.content = content;
        return this;
    }

    public GroupNoticeCreateApi setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * sendMessage and top are ints, so leaving either setter uncalled sends 0 for that flag.
     */
    public GroupNoticeCreateApi setSendMessage(int sendMessage) {
        this.sendMessage = sendMessage;
        return this;
    }

    public GroupNoticeCreateApi setTop(int top) {
        this.top = top;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupNoticeCreate;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * The returned noticeId is the same kind of value that the delete, modify, read and info
     * requests take as their noticeId.
     */
    public static final class Response {
        private String noticeId;

        public String getNoticeId() {
            return noticeId;
        }
    }
}

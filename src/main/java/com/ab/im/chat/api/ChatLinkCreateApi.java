/*
 * Builds the request that adds a link or pinned entry to a conversation: callers chain the
 * setters, which each return this, and the library posts the fields as a JSON body to the create
 * route.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class ChatLinkCreateApi implements IRequestApi, IRequestType {

    /**
     * [必传参数]当前会话on
     */
    private String dialog;
    /**
     * [非必传参数]链接名称
     */
    private String tagName;
    /**
     * [必传参数]链接类型:0链接,1置顶
     */
    private int tagType;
    /**
     * [非必传参数]链接地址
     */
    private String tagUrl;
    /**
     * * [非必传参数]用户uid
     */
    private String userUid;

    public ChatLinkCreateApi setDialog(String dialog) {
        this.dialog = dialog;
        return this;
    }

    public ChatLinkCreateApi setTagName(String tagName) {
        this.tagName = tagName;
        return this;
    }

    /**
     * tagType is an int that defaults to 0, so a request built without this call creates a plain
     * link rather than a pinned entry.
     */
    public ChatLinkCreateApi setTagType(int tagType) {
        this.tagType = tagType;
        return this;
    }

    public ChatLinkCreateApi setTagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
        return this;
    }

    public ChatLinkCreateApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.createChatLink;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}

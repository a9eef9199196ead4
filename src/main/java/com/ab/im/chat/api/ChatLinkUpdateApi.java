/*
 * Builds the request that edits an existing link or pinned entry: tagId selects it, tagName and
 * tagUrl carry the new values, and the chained fields go as JSON to the update route.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class ChatLinkUpdateApi implements IRequestApi, IRequestType {

    /**
     * [必传参数]当前会话on
     */
    private String dialog;
    /**
     * [必传参数]链接id
     */
    private String tagId;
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
     * * [必传参数]用户uid
     */
    private String userUid;

    public ChatLinkUpdateApi setDialog(String dialog) {
        this.dialog = dialog;
        return this;
    }

    /**
     * Pairs with ChatLinkGetListApi.ChatLinkDTO.getTagId, which exposes the same kind of link id.
     */
    public ChatLinkUpdateApi setTagId(String tagId) {
        this.tagId = tagId;
        return this;
    }

    public ChatLinkUpdateApi setTagName(String tagName) {
        this.tagName = tagName;
        return this;
    }

    /**
     * Unset, tagType stays 0, the plain-link type, so pinned entries need setTagType(1).
     */
    public ChatLinkUpdateApi setTagType(int tagType) {
        this.tagType = tagType;
        return this;
    }

    public ChatLinkUpdateApi setTagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
        return this;
    }

    public ChatLinkUpdateApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.updateChatLink;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}

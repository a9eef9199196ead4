/*
 * Builds the request that removes a link or pinned entry from a conversation, chaining setters
 * that return this and sending the fields as JSON to the remove route.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class ChatLinkDeleteApi implements IRequestApi, IRequestType {

    /**
     * 当前会话on
     */
    private String dialog;
    /**
     * * [非必传参数]链接id
     */
    private String tagId;
    /**
     * * [必传参数]链接类型:0链接,1置顶
     */
    private int tagType;
    /**
     * * [非必传参数]用户uid
     */
    private String userUid;

    public ChatLinkDeleteApi setDialog(String dialog) {
        this.dialog = dialog;
        return this;
    }

    /**
     * tagId picks the entry to remove and matches the tagId field of
     * ChatLinkGetListApi.ChatLinkDTO.
     */
    public ChatLinkDeleteApi setTagId(String tagId) {
        this.tagId = tagId;
        return this;
    }

    /**
     * Left unset, tagType stays 0, the plain-link type.
     */
    public ChatLinkDeleteApi setTagType(int tagType) {
        this.tagType = tagType;
        return this;
    }

    public ChatLinkDeleteApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.deleteChatLink;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}

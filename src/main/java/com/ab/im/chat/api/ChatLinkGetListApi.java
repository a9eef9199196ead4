/*
 * Requests the links or pinned entries of one conversation and describes the reply. Callers set
 * dialog, tagType and userUid through chained setters; the reply arrives as a Response holding a
 * group-notice flag and a list of ChatLinkDTO entries. Entries compare equal by tagId alone, so
 * collections treat two entries with the same id as one, even after local edits to name or URL.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;
import java.util.Objects;

public class ChatLinkGetListApi implements IRequestApi, IRequestType {

    /**
     * [必传参数]当前会话on
     */
    private String dialog;
    /**
     * [必传参数]链接类型:0链接,1置顶
     */
    private int tagType;
    /**
     * * [必传参数]用户uid
     */
    private String userUid;

    public ChatLinkGetListApi setDialog(String dialog) {
        this.dialog = dialog;
        return this;
    }

    /**
     * Unset, tagType stays 0, so the request asks for plain links.
     */
    public ChatLinkGetListApi setTagType(int tagType) {
        this.tagType = tagType;
        return this;
    }

    public ChatLinkGetListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.getChatLinkList;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static class Response {

        private boolean groupNotice;
        /**
         * No default is assigned, so this stays null unless the reply supplies it.
         */
        private List<ChatLinkDTO> conversationTagVos;

        public boolean isGroupNotice() {
            return groupNotice;
        }

        public List<ChatLinkDTO> getConversationTagVos() {
            return conversationTagVos;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "conversationTagVos=" + conversationTagVos +
                    ", groupNotice=" + groupNotice +
                    '}';
        }
    }

    public static class ChatLinkDTO {

        private String tagId;
        private String tagName;
        private String tagUrl;
        private String tagIcon;
        /**
         * ownerUId and index have no getters, so within this file they show up only in toString.
         */
        private String ownerUId;
        private long index;

        public String getTagIcon() {
            return tagIcon;
        }

        public String getTagId() {
            return tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public String getTagUrl() {
            return tagUrl;
        }

        /**
         * Name and URL are the only mutable fields, so a shown entry can be updated in place after
         * an edit without changing its identity.
         */
        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public void setTagUrl(String tagUrl) {
            this.tagUrl = tagUrl;
        }

        @Override
        public String toString() {
            return "ChatLinkDTO{" +
                    "tagId='" + tagId + '\'' +
                    ", tagName='" + tagName + '\'' +
                    ", tagUrl='" + tagUrl + '\'' +
                    ", tagIcon='" + tagIcon + '\'' +
                    ", ownerUId='" + ownerUId + '\'' +
                    ", index=" + index +
                    '}';
        }

        /**
         * Equality ignores every field except tagId: an entry with id 7 and name A equals one with
         * id 7 and name B, and two entries whose ids are both null are also equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChatLinkDTO that = (ChatLinkDTO) o;
            return Objects.equals(tagId, that.tagId);
        }

        @Override
        public int hashCode() {
            // Hashes only tagId, so entries that are equal land in the same HashSet or HashMap
            // bucket.
            return Objects.hash(tagId);
        }
    }
}

/*
 * Describes one JSON request for a paged list of group-send users and the shape of its reply.
 * Setters chain to fill the label, task, user and paging fields. The com.hjq.http library takes
 * the path from getApi and sends the fields as a JSON body. Each reply record exposes a member uid
 * and a chat type.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class GroupSendMembersApi implements IRequestApi, IRequestType {
    private String labelId;
    private int pageNumber;
    private int pageSize;

    private int pageStart;
    private String taskId;
    private String userUid;

    /**
     * Each setter stores its argument and returns this for chaining; unset fields stay null or 0.
     */
    public GroupSendMembersApi setLabelId(String labelId) {
        this.labelId = labelId;
        return this;
    }

    public GroupSendMembersApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public GroupSendMembersApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GroupSendMembersApi setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public GroupSendMembersApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/groupHair/getGroupHairUserList";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Paged reply; getRecords returns the parsed list unchanged, with no null guard.
     */
    public static class Result{

        private int current;
        private int hitCount;
        private int pages;
        private int searchCount;
        private int size;
        private int total;

        private List<?> orders;
        private List<Records> records;

        public List<Records> getRecords() {
            return records;
        }

        /**
         * One row; id and labelId are parsed but have no getters.
         */
        public static class Records{

            private String memberUid;
            private int chatType;

            private String id;
            private String labelId;

            public int getChatType() {
                return chatType;
            }

            public String getMemberUid() {
                return memberUid;
            }
        }
    }
}

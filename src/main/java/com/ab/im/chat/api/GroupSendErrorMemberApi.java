/*
 * Describes one JSON request for a paged list of group-send error users and the shape of its
 * reply. Callers chain the setters to fill the label, task, user and paging fields, then hand the
 * object to the com.hjq.http library. The library takes the path from getApi and encodes the
 * fields as a JSON body, because getBodyType returns JSON. The reply is read through
 * Result.getRecords, and each record gives a uid and a chat type.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class GroupSendErrorMemberApi implements IRequestApi, IRequestType {
    private String labelId;
    private int pageNumber;
    private int pageSize;

    private int pageStart;
    private String taskId;
    private String userUid;

    /**
     * Each setter stores its argument and returns this, so calls chain; a field that is never set
     * stays null or 0.
     */
    public GroupSendErrorMemberApi setLabelId(String labelId) {
        this.labelId = labelId;
        return this;
    }

    public GroupSendErrorMemberApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public GroupSendErrorMemberApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GroupSendErrorMemberApi setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public GroupSendErrorMemberApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/groupHair/getGroupHairErrorUserList";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Paged reply; getRecords hands back the parsed list as it is, with no null guard.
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
         * One row of the reply; only the error user uid and the chat type have getters.
         */
        public static class Records{

            private String errorUserUid;
            private int chatType;
            private String errorMsg;
            private String id;
            private String sendTime;
            private String taskId;

            public int getChatType() {
                return chatType;
            }

            public String getErrorUserUid() {
                return errorUserUid;
            }
        }
    }
}

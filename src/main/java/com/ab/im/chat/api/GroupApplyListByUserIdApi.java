/*
 * Builds a paged JSON request for join applications selected by user, sent to the
 * groupApplyListByUserId route; callers chain setters for group, page and user.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupApplyListByUserIdApi implements IRequestType, IRequestApi {

    /**
     * beStatus : 状态:1待处理,2拒绝,3同意
     * groupId : 群id
     * pageNumber : 页码
     * pageSize : 一页记录数
     * userUid : 用户uid
     */

    private int pageSize;
    private int pageNumber;
    private String groupId;
    private String beStatus;
    private String userUid;

    /**
     * Maps the flag to the status text: true stores an empty string and false stores "1", the
     * pending code; if this is never called, beStatus stays null.
     */
    public GroupApplyListByUserIdApi setBeStatus(boolean b) {
        if (b) {
            beStatus = "";
        } else {
            beStatus = "1";
        }
        return this;
    }

    public GroupApplyListByUserIdApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    /**
     * Page fields are ints, so they stay 0 unless set.
     */
    public GroupApplyListByUserIdApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public GroupApplyListByUserIdApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GroupApplyListByUserIdApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupApplyListByUserId;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

}

/*
 * Describes the request for one member of one group: callers chain setGroupId and setUserUid, then
 * pass the object to the HTTP library, which sends it to ApiPath.groupGetMemberInfo with a JSON
 * body built from these fields.
 */
package com.ab.jimsdk.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupGetMemberInfoApi implements IRequestApi, IRequestType {

    private String groupId;

    private String userUid;

    public GroupGetMemberInfoApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupGetMemberInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupGetMemberInfo;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

}

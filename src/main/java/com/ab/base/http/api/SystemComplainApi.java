/*
 * Carries the same complaint fields as ServerComplainApi except the fixed product value. It sends
 * them as JSON to the app's default server with the default client, because it does not implement
 * IRequestServer. The full complaint path, "/biz" included, is used as is. Fields are filled
 * through chained setters, and each setter returns this.
 */
package com.ab.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class SystemComplainApi implements IRequestApi, IRequestType {

    private String userUid;
    private String nickname;
    private String ufbUserEmail;
    /**
     * A primitive int, so it goes out as 0 when setUfbContentGroup is never called.
     */
    private int ufbContentGroup;
    private String ufbComment;
    private String ufbImages;
    private String ufbTo;
    private String ufbToUserId;//投诉目标ID
    private String ufbToGroupId;//投诉目标群ID
    private String ufbToType;

    public SystemComplainApi setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public SystemComplainApi setUfbComment(String ufbComment) {
        this.ufbComment = ufbComment;
        return this;
    }

    public SystemComplainApi setUfbContentGroup(int ufbContentGroup) {

        this.ufbContentGroup = ufbContentGroup;
        return this;
    }

    public SystemComplainApi setUfbImages(String ufbImages) {
        this.ufbImages = ufbImages;
        return this;
    }

    public SystemComplainApi setUfbToGroupId(String ufbToGroupId) {
        this.ufbToGroupId = ufbToGroupId;
        return this;
    }

    public SystemComplainApi setUfbToType(String ufbToType) {
        this.ufbToType = ufbToType;
        return this;
    }

    public SystemComplainApi setUfbToUserId(String ufbToUserId) {
        this.ufbToUserId = ufbToUserId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        // Unlike ServerComplainApi, the shared path is used unchanged, so this request reaches the
        // default server under its "/biz" prefix.
        return Api.systemComplain;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public SystemComplainApi setUfbUserEmail(String ufbUserEmail) {
        this.ufbUserEmail = ufbUserEmail;
        return this;
    }

    public SystemComplainApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}

/*
 * Describes the request that hides or shows a group's QR code: chained setters fill the operator,
 * the group and the status, the path comes from ApiPath and the body is sent as JSON.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * Shows (status 0) or hides (status 1) the group QR code.
 */
public class GroupSaveShowQrCodeApi implements IRequestApi, IRequestType {

    /**
     * 操作人id
     */
    private String userUid;
    /**
     * 群号
     */
    private String groupId;
    /**
     * 隐藏群二维码 1 隐藏 0 显示
     */
    private int status;

    public GroupSaveShowQrCodeApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupSaveShowQrCodeApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    /**
     * The sense is 1 hides and 0 shows, so a status left unset goes out as 0 and keeps the code
     * visible; no range check is made.
     */
    public GroupSaveShowQrCodeApi setStatus(int status) {
        this.status = status;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupSaveShowQrCode;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}

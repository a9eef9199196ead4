/*
 * Builds a form-encoded query for the sets the user has added, filtered by lastUpdateTime and
 * without paging. No Response type is declared in this class.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 获取已加入的表情包列表
 */
public class StickersPackageUsedGetListApi implements IRequestApi, IRequestType {
    /**
     * Keeps the long default of 0 if setLastUpdateTime is never called.
     */
    private long lastUpdateTime;
    private String userUid;

    public StickersPackageUsedGetListApi setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
        return this;
    }

    public StickersPackageUsedGetListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersSet/findYetUseList";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }
}

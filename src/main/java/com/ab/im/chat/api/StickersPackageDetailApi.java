/*
 * Builds a form-encoded request for one sticker set's details, looked up by the set id for the
 * given user. Setters chain by returning this.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 通过id获表情包详情
 */
public class StickersPackageDetailApi implements IRequestApi, IRequestType {
    private String stickersSetId;
    private String userUid;

    public StickersPackageDetailApi setStickersSetId(String stickersSetId) {
        this.stickersSetId = stickersSetId;
        return this;
    }

    public StickersPackageDetailApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersSet/getInfo";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        // FORM here, while adding or removing a set uses JSON.
        return BodyType.FORM;
    }
}

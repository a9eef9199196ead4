/*
 * Builds a form-encoded request for a sticker set's details when only the id of one sticker inside
 * it is known, rather than the set id.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 通过表情包中的表情ID获表情包详情
 */
public class StickersPackageDetailByStickersIdApi implements IRequestApi, IRequestType {
    /**
     * Id of a single sticker, not of the set that contains it.
     */
    private String stickersId;
    private String userUid;

    public StickersPackageDetailByStickersIdApi setStickersId(String stickersId) {
        this.stickersId = stickersId;
        return this;
    }

    public StickersPackageDetailByStickersIdApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersSet/getInfoByStickersId";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }
}

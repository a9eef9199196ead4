/*
 * Builds a JSON request that adds the sticker set with the given id to the user's sets. The remove
 * request takes the same two fields and differs only in its path.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 加入表情包
 */
public class StickersPackageUsedAddApi implements IRequestApi, IRequestType {
    /**
     * Id of the whole set, not of a sticker inside it.
     */
    private String stickersSetId;
    private String userUid;

    public StickersPackageUsedAddApi setStickersSetId(String stickersSetId) {
        this.stickersSetId = stickersSetId;
        return this;
    }

    public StickersPackageUsedAddApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersSet/add";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}

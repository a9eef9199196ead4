/*
 * Builds a JSON request that removes collected stickers, taking a list of ids so that several can
 * go in one call.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

/**
 * 取消收藏表情包
 */
public class StickersCollectDeleteApi implements IRequestApi, IRequestType {
    /**
     * The list is stored by reference, so changes made to it after setIdList also change what this
     * object holds.
     */
    private List<String> idList;
    private String userUid;

    public StickersCollectDeleteApi setIdList(List<String> idList) {
        this.idList = idList;
        return this;
    }

    public StickersCollectDeleteApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersCollect/remove";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}

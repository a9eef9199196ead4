/*
 * Builds the request that adds one sticker to the user's collection, sent to the add path as a
 * JSON body. Each setter stores one field and returns this so calls can be chained. Fields that
 * are never set keep Java defaults: null for the strings, 0 for width, height and size.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 收藏表情包
 */
public class StickersCollectAddApi implements IRequestApi, IRequestType {
    private String contentUrl;
    private int height;
    /**
     * size is a long, so values beyond the int range are kept as given.
     */
    private long size;
    private String stickersKey;
    private String thumbUrl;
    private String userUid;
    private int width;

    public StickersCollectAddApi setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
        return this;
    }

    public StickersCollectAddApi setHeight(int height) {
        this.height = height;
        return this;
    }

    public StickersCollectAddApi setSize(long size) {
        this.size = size;
        return this;
    }

    public StickersCollectAddApi setStickersKey(String stickersKey) {
        this.stickersKey = stickersKey;
        return this;
    }

    public StickersCollectAddApi setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
        return this;
    }

    public StickersCollectAddApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public StickersCollectAddApi setWidth(int width) {
        this.width = width;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersCollect/add";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        // JSON here, while the list and detail queries in this package use FORM.
        return BodyType.JSON;
    }
}

package com.ab.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * Unbind request; account and userUid have no setters and default to null.
 */
public class CharacterAccountUnBindApi implements IRequestApi, IRequestType {

    private String account;

    private String userUid;

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.characterAccountUnBind;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}

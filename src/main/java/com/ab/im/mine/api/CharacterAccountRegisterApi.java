package com.ab.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * As with bind, the fields have no setters and default to null.
 */
public class CharacterAccountRegisterApi implements IRequestApi, IRequestType {

    private String account;

    private String password;

    private String userUid;

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.characterAccountRegister;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}

/*
 * Builds the registration request for a character account tied to userUid; it carries the same
 * account, password and userUid fields as CharacterAccountBindApi but is sent as JSON to
 * ApiPath.characterAccountRegister.
 */
package com.ab.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * The fields are set through the chained setters below.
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

    public CharacterAccountRegisterApi setAccount(String account) {
        this.account = account;
        return this;
    }

    public CharacterAccountRegisterApi setPassword(String password) {
        this.password = password;
        return this;
    }

    public CharacterAccountRegisterApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}

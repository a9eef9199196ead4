/*
 * Describes the request that binds a character account to userUid, sent as JSON to
 * ApiPath.characterAccountBind; the library turns the three private fields into body keys of the
 * same names, so renaming a field changes what the server receives.
 */
package com.ab.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * Account, password and userUid are set through the setters below before sending.
 */
public class CharacterAccountBindApi implements IRequestApi, IRequestType {

    private String account;

    private String password;

    private String userUid;

    public CharacterAccountBindApi setAccount(String account) {
        this.account = account;
        return this;
    }

    public CharacterAccountBindApi setPassword(String password) {
        this.password = password;
        return this;
    }

    public CharacterAccountBindApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.characterAccountBind;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}

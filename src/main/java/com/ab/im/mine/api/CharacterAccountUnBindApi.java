/*
 * Unbinds a character account from userUid through a JSON body sent to
 * ApiPath.characterAccountUnBind; it carries only the account and the user id, with no password
 * field as in the bind and register requests.
 */
package com.ab.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * Unbind request; account and userUid are supplied through their setters.
 */
public class CharacterAccountUnBindApi implements IRequestApi, IRequestType {

    private String account;

    private String userUid;

    public CharacterAccountUnBindApi setAccount(String account) {
        this.account = account;
        return this;
    }

    public CharacterAccountUnBindApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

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

package com.ab.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * Whether an account exists (login: by login name of the given type, with the area code for
 * phone numbers) or whether a user already has a password (settings: by user name).
 */
public class UserPswExistApi implements IRequestApi, IRequestType {
    /**
     * The settings check sets userName. The login check sets loginInfo with type, and areaCode for
     * phone numbers.
     */
    private String userName;
    private String loginInfo;
    private int type;
    private String areaCode;
    private String extra;

    public UserPswExistApi setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public UserPswExistApi setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    /**
     * Account type: 1 account name, 2 e-mail, 3 phone number.
     */
    public UserPswExistApi setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Only used with type 3, the phone number.
     */
    public UserPswExistApi setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public UserPswExistApi setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.userPswExist;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static class Response {
        private boolean exist;

        /**
         * This is false when the response leaves out exist, since the field defaults to false.
         */
        public boolean isExist() {
            return exist;
        }
    }
}

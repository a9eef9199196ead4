/*
 * Holds one user's login session and profile as a plain serializable bean: string fields for the
 * tokens, identity, display and notification settings, plus one boolean for whether the login
 * needs confirming. Each field has a getter and setter with no checks, so null and empty values
 * pass straight through. @Keep stops code shrinking from removing or renaming the class or its
 * members, so anything that matches fields by name keeps working.
 */
package com.ab.jimsdk.http.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class LoginModel implements Serializable {

    private String token;
    private String userName;
    private String nickname;
    private String userSex;
    private String userUID;
    private String avatar;
    private String multSign;
    /**
     * The notice flags are Strings, not booleans, so callers must compare text values; nothing
     * here converts them.
     */
    private String isVoiceNotice;
    private String isShakeNotice;

    private String imToken;
    private String imAppKey;

    /**
     * The only boolean field, read with isNeedConfirmLogin() and written with
     * setNeedConfirmLogin(), so the setter name drops the "is" prefix that the field and getter
     * keep.
     */
    private boolean isNeedConfirmLogin;
    private String roleName;//用户角色
    private String roleNameEn;//用户角色（英文）
    private String headWearUrl;
    private String refreshToken;

    public String getAvatar() {
        return avatar;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    public String getImAppKey() {
        return imAppKey;
    }

    public String getImToken() {
        return imToken;
    }

    public String getIsShakeNotice() {
        return isShakeNotice;
    }

    public String getIsVoiceNotice() {
        return isVoiceNotice;
    }

    public String getMultSign() {
        return multSign;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserSex() {
        return userSex;
    }

    public String getUserUID() {
        return userUID;
    }

    public boolean isNeedConfirmLogin() {
        return isNeedConfirmLogin;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }

    public void setImAppKey(String imAppKey) {
        this.imAppKey = imAppKey;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public void setIsShakeNotice(String isShakeNotice) {
        this.isShakeNotice = isShakeNotice;
    }

    public void setIsVoiceNotice(String isVoiceNotice) {
        this.isVoiceNotice = isVoiceNotice;
    }

    public void setMultSign(String multSign) {
        this.multSign = multSign;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no "this." qualifier.
     */
    public void setNeedConfirmLogin(boolean needConfirmLogin) {
        isNeedConfirmLogin = needConfirmLogin;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public void setUserUID(String userUID) {
        this.userUID = userUID;
    }

    @Override
    public String toString() {
        // Prints every field except roleName, roleNameEn and headWearUrl under the label "Bean".
        // The token, refreshToken and imToken values appear exactly as stored.
        return "Bean{" +
                "token='" + token + '\'' +
                "refreshToken='" + refreshToken + '\'' +
                ", userName='" + userName + '\'' +
                ", nickname='" + nickname + '\'' +
                ", userSex='" + userSex + '\'' +
                ", userUID='" + userUID + '\'' +
                ", avatar='" + avatar + '\'' +
                ", multSign='" + multSign + '\'' +
                ", isVoiceNotice='" + isVoiceNotice + '\'' +
                ", isShakeNotice='" + isShakeNotice + '\'' +
                ", imToken='" + imToken + '\'' +
                ", imAppKey='" + imAppKey + '\'' +
                ", isNeedConfirmLogin='" + isNeedConfirmLogin + '\'' +
                '}';
    }
}

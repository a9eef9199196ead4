/*
 * Records the logged-in user's name, user id and app id under logType login; it does not extend
 * LogBaseEntity, so it carries no time.
 */
package com.drasano.entity;

/**
 * 登录用户日志
 */
public class LogLoginEntity {
    private final String logType = "login";
    private String userName;
    private String userId;
    private String appId;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}

/*
 * Immutable user identity and credentials: user id, name, nickname, token, app key and secret key.
 * A Builder collects them and build() copies each into public final fields. IMCore holds the
 * result through setUserConfig.
 */
package com.owen.im.internal.connect;

public class UserConfig {
    public final String token;
    public final String secretKey;
    public final String userId;
    public final String userName;
    public final String appKey;
    public final String nickname;
    /**
     * Private, so instances come only from Builder.build(), and each value is copied once at that
     * point.
     */
    private UserConfig(Builder builder) {
        this.userId = Builder.getUserId(builder);
        this.userName = Builder.getUserName(builder);
        this.token = Builder.getToken(builder);
        this.appKey = Builder.getAppKey(builder);
        this.nickname = Builder.getNickname(builder);
        this.secretKey = Builder.getSecretKey(builder);
    }

    public String getToken() {
        return token;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getNickname() {
        return nickname;
    }

    public static class Builder {
        /**
         * Every field defaults to an empty string, so unset values come out empty rather than
         * null.
         */
        public String userId = "";
        public String userName = "";
        public String token = "";
        public String appKey = "";
        public String nickname = "";
        /**
         * Has no chained setter and is set only by assigning this public field before build().
         */
        public String secretKey = "";

        public UserConfig build() {
            return new UserConfig(this);
        }
        /**
         * Static accessors that the private constructor uses to read the builder.
         */
        public static String getToken(Builder builder) {
            return builder.token;
        }

        public static String getSecretKey(Builder config) {
            return config.secretKey;
        }

        public static String getUserId(Builder config) {
            return config.userId;
        }

        public static String getUserName(Builder config) {
            return config.userName;
        }

        public static String getAppKey(Builder config) {
            return config.appKey;
        }

        public static String getNickname(Builder config) {
            return config.nickname;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }
    }
}

/*
 * Requests short-lived object-storage credentials. getApi gives the endpoint path and getBodyType
 * asks for a JSON body. STSTokenResult and its CredentialsBean receive the parsed reply.
 */
package com.ab.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * Temporary object-storage credentials for one upload.
 */
public class StsTokenApi implements IRequestApi, IRequestType {

    @NonNull
    @Override
    public String getApi() {
        return Api.getStsToken;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * No field has a setter, so values arrive only when the reply is parsed; credentials stays
     * null if the reply leaves it out.
     */
    public static class STSTokenResult {
        private CredentialsBean credentials;

        public CredentialsBean getCredentials() {
            return credentials;
        }

        /**
         * expiration is the end of validity as an ISO-8601 UTC time, e.g. 2024-05-01T10:00:00Z.
         */
        public static class CredentialsBean {
            /**
             * The key ID, secret and security token work together as one temporary credential,
             * valid only until expiration.
             */
            private String accessKeyId;
            private String accessKeySecret;
            private String securityToken;
            private String expiration;

            public String getAccessKeyId() {
                return accessKeyId;
            }

            public String getAccessKeySecret() {
                return accessKeySecret;
            }

            public String getSecurityToken() {
                return securityToken;
            }

            public String getExpiration() {
                return expiration;
            }
        }
    }
}

/*
 * Requests invitation details for the user in userUid, sent as JSON to the app's default server.
 * The reply is read into ShareInviteResult.
 */
package com.ab.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class ShareInviteApi implements IRequestApi, IRequestType {

    private String userUid;

    @NonNull
    @Override
    public String getApi() {
        return Api.inviteApi;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public ShareInviteApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }


    /**
     * Response model holding a friend count, an invitation code and a registration HTML string. It
     * exposes them read-only through getters.
     */
    public static class ShareInviteResult {
        
        private int friendNum;
        
        private String invitationCode;
        
        private String registerHtml;

        public int getFriendNum() {
            return friendNum;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public String getRegisterHtml() {
            return registerHtml;
        }
    }
}

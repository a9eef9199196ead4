/*
 * Fetches sign-in configuration for userUid from ApiPath.signInConfig and declares in Response the
 * fields the reply is mapped into by name; of those fields, the reward string, the three money
 * values and signMode have getters.
 */
package com.ab.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class SignInConfigApi implements IRequestApi, IRequestType {

    private String userUid ;

    public SignInConfigApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.signInConfig;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static class Response {

        private String signContinueReward ;

        /**
         * The int fields keep their default of 0 when the reply leaves them out, so a getter
         * cannot tell a missing value from a real zero.
         */
        private int signDayMoney;

        private int signMinMoney;

        private int signMaxMoney;

        private int signMode ;

        private int signInSwitch;
        private String signContinueRule;
        private String signRandomRule;

        public String getSignContinueReward() {
            return signContinueReward;
        }

        public int getSignDayMoney() {
            return signDayMoney;
        }

        public int getSignMaxMoney() {
            return signMaxMoney;
        }

        public int getSignMinMoney() {
            return signMinMoney;
        }

        public int getSignMode() {
            return signMode;
        }
    }
}

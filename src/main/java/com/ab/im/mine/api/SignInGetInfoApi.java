/*
 * Requests a user's sign-in summary from ApiPath.signInGetInfo, with userUid as the JSON body. The
 * reply is mapped into Response by field name. Day counts and loyalty values arrive as Strings,
 * while isSignIn, signTime and signModel are primitives that stay false, 0 and 0 when the reply
 * leaves them out.
 */
package com.ab.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class SignInGetInfoApi implements IRequestApi, IRequestType {

    private String userUid ;

    public SignInGetInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.signInGetInfo;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static class Response {

        private String signTotalDay ;

        private String continuityDay;

        private String signTotalLoyalty;

        private String loyalty;

        private String monthTotalDay;

        /**
         * Mapping goes by field name, so the reply key must be isSignIn; the getter shares that
         * name, which a reader might take to mean a field called signIn.
         */
        private boolean isSignIn;

        private long signTime;

        private int signModel;

        public String getLoyalty() {
            return loyalty;
        }

        public String getMonthTotalDay() {
            return monthTotalDay;
        }

        public int getSignModel() {
            return signModel;
        }

        public long getSignTime() {
            return signTime;
        }

        public String getSignTotalDay() {
            return signTotalDay;
        }

        public String getSignTotalLoyalty() {
            return signTotalLoyalty;
        }

        public boolean isSignIn() {
            return isSignIn;
        }

        @Override
        public String toString() {
            // For signTotalDay "12", continuityDay "3", signModel 1 and the rest unset, this reads
            // Response{signTotalDay='12', continuityDay='3', signTotalLoyalty='null',
            // loyalty='null', monthTotalDay='null', isSignIn=false, signTime=0, signModel=1}.
            return "Response{" +
                    "signTotalDay='" + signTotalDay + '\'' +
                    ", continuityDay='" + continuityDay + '\'' +
                    ", signTotalLoyalty='" + signTotalLoyalty + '\'' +
                    ", loyalty='" + loyalty + '\'' +
                    ", monthTotalDay='" + monthTotalDay + '\'' +
                    ", isSignIn=" + isSignIn +
                    ", signTime=" + signTime +
                    ", signModel=" + signModel +
                    '}';
        }
    }
}

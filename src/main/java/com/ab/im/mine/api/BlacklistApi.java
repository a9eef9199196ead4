/*
 * Request descriptor for the friend blacklist call: setUserUid fills the only body field, and the
 * library sends it as JSON to ApiPath.blackList.
 */
package com.ab.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class BlacklistApi implements IRequestApi, IRequestType {

    private String userUid ;

    public BlacklistApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.blackList;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}

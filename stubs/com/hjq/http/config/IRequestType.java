// Stand-in for EasyHttp (com.hjq.http): how the request's parameters are sent.
package com.hjq.http.config;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

public interface IRequestType {

    @NonNull
    BodyType getBodyType();
}

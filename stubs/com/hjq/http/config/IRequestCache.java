// Stand-in for EasyHttp (com.hjq.http): cache mode and cache time of a request.
package com.hjq.http.config;

import androidx.annotation.NonNull;

import com.hjq.http.model.CacheMode;

public interface IRequestCache {

    @NonNull
    CacheMode getCacheMode();

    long getCacheTime();
}

// Stand-in for EasyHttp (com.hjq.http): the request path, appended to the server's host.
package com.hjq.http.config;

import androidx.annotation.NonNull;

public interface IRequestApi {

    @NonNull
    String getApi();
}

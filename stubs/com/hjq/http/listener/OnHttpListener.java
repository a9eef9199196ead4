// Stand-in for EasyHttp (com.hjq.http): callbacks of an asynchronous request, called on the main thread.
package com.hjq.http.listener;

import okhttp3.Call;

public interface OnHttpListener<T> {

    default void onStart(Call call) {}

    void onSucceed(T result);

    default void onSucceed(T result, boolean cache) {
        onSucceed(result);
    }

    void onFail(Exception e);

    default void onEnd(Call call) {}
}

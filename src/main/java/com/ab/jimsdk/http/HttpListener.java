/*
 * Base listener for EasyHttp requests. Start, success and end events go to HttpListenerDispatch,
 * and failures go to IMCenter's exception callback.
 */
package com.ab.jimsdk.http;

import com.ab.jimsdk.jetim.IMCenter;
import com.hjq.http.listener.OnHttpListener;

import okhttp3.Call;

import unnamed.HttpListenerDispatch;

/**
 * Desc: HttpListener基类
 */
public class HttpListener<T> implements OnHttpListener<T> {

    @Override
    public void onStart(Call call) {
        HttpListenerDispatch.notifyRequestStarted(this, call);
    }

    @Override
    public void onSucceed(T result) {

    }

    @Override
    public void onSucceed(T result, boolean fromCache) {
        HttpListenerDispatch.notifyRequestSucceeded(this, result, fromCache);
    }

    @Override
    public void onFail(Exception e) {
        // With no callback registered in IMCenter, the failure is dropped.
        if (IMCenter.getInstance().getHttpExceptionCallback() != null) {
            // 交给异常回调处理
            IMCenter.getInstance().getHttpExceptionCallback().handleException(e);
        }
    }

    @Override
    public void onEnd(Call call) {
        HttpListenerDispatch.notifyRequestEnded(this, call);
    }
}

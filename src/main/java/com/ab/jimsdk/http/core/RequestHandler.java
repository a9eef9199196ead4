/*
 * Turns each OkHttp response into the value the caller asked for and maps transport failures to
 * the HTTP library's exception types. requestSuccess checks, in order, a raw Response request, the
 * HTTP status, a Headers request, the body text, a String request and finally Gson parsing, so
 * each earlier return skips the later checks. A parsed HttpData with an error code becomes a
 * ResultException unless it is one of the ban codes. requestFail returns HttpException subclasses,
 * ResultException included, unchanged and wraps everything else.
 */
package com.ab.jimsdk.http.core;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ab.imsdk.R;
import com.ab.jimsdk.http.exception.ResultException;
import com.ab.jimsdk.utils.NetworkUtils;
import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.hjq.http.exception.HttpException;
import com.hjq.http.exception.NetworkException;
import com.hjq.http.exception.ServerException;
import com.hjq.http.exception.TimeoutException;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.request.HttpRequest;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;

import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 请求处理策略：解析服务端返回结构，业务失败时抛出 ResultException
 */
public class RequestHandler implements IRequestHandler {

    private final Application application;

    public RequestHandler(Application application) {
        this.application = application;
    }

    @NonNull
    @Override
    public Object requestSuccess(@NonNull HttpRequest<?> httpRequest, @NonNull Response response, @NonNull Type type) throws Exception {
        // Checked before the status, so callers asking for the raw Response also receive non-2xx
        // replies.
        if (Response.class.equals(type)) {
            return response;
        }
        if (!response.isSuccessful()) {
            throw new ServerException(application.getString(R.string.common_server_error) + ", code: " + response.code());
        }
        if (Headers.class.equals(type)) {
            return response.headers();
        }
        ResponseBody body = response.body();
        if (body == null) {
            throw new ServerException(application.getString(R.string.http_load_data_fail));
        }
        String text;
        try {
            // string() reads the whole body at once; a read failure is reported as a load failure
            // rather than as an IOException.
            text = body.string();
        } catch (IOException e) {
            throw new ServerException(application.getString(R.string.http_load_data_fail), e);
        }
        if (String.class.equals(type)) {
            return text;
        }
        Object result;
        try {
            result = GsonFactory.getSingletonGson().fromJson(text, type);
        } catch (JsonSyntaxException e) {
            throw new ServerException(application.getString(R.string.http_load_data_fail), e);
        }
        // Gson yields null for empty body text, which is reported the same way as malformed JSON.
        if (result == null) {
            throw new ServerException(application.getString(R.string.http_load_data_fail));
        }
        if (result instanceof HttpData) {
            HttpData<?> model = (HttpData<?>) result;
            // Ban answers (40015 account, 40029 device, 40030 IP) go on to onSucceed, where the login
            // screens show them and offer the unban request.
            int code = model.getCode();
            // E.g. code 10000 or 40029 returns the model, while code 500 throws with the server's
            // message and the model attached.
            if (!model.isSuccess() && code != 40015 && code != 40029 && code != 40030) {
                throw new ResultException(model.getMessage(), model);
            }
        }
        return result;
    }

    @NonNull
    @Override
    public Exception requestFail(@NonNull HttpRequest<?> httpRequest, @NonNull Exception e) {
        if (e instanceof HttpException) {
            return e;
        }
        // Must come before the IOException check, because SocketTimeoutException is itself an
        // IOException.
        if (e instanceof SocketTimeoutException) {
            return new TimeoutException(application.getString(R.string.network_error_tips), e);
        }
        if (e instanceof IOException) {
            // Other I/O errors, NoAvailableNodeException among them, count as network errors when
            // there is no network and as server errors otherwise.
            if (!NetworkUtils.isNetworkAvailable()) {
                return new NetworkException(application.getString(R.string.network_error_tips), e);
            }
            return new ServerException(application.getString(R.string.common_server_error), e);
        }
        return new HttpException(e.getMessage(), e);
    }
}

/*
 * Adds device, app and tracing headers to each outgoing OkHttp request, then passes the rebuilt
 * request down the chain. The enterprise id is read into serverId once, at construction, and
 * changes only when refreshServerId is called. A conid header is sent only when that id is
 * non-empty and direct-connect mode is off. A token header is copied from the global EasyConfig
 * headers only when the request has no token of its own.
 */
package com.ab.jimsdk.http.interceptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ab.jimsdk.utils.SpManager;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.hjq.http.EasyConfig;
import com.owen.im.OIM;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.UUID;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    private static final String TAG = "HeaderInterceptor";
    /**
     * Cached copy of the stored enterprise id; it stays stale until refreshServerId runs.
     */
    private String serverId;

    public final String createTraceId() {
        // Yields 32 lowercase hex characters, the 36-character UUID text with its four hyphens
        // removed.
        return UUID.randomUUID().toString().toLowerCase().replace("-", "");
    }

    public HeaderInterceptor() {
        serverId = SpManager.getInstance().getEnterpriseId();
    }

    public void refreshServerId() {
        this.serverId = SpManager.getInstance().getEnterpriseId();
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Headers.Builder builder = request.headers().newBuilder();

        String uuid = OIM.getInstance().getUserId();
        String manufacturer = DeviceUtils.getManufacturer();
        if (manufacturer == null) {
            manufacturer = "";
        }
        String deviceInfo = "";
        // A null manufacturer was already turned into an empty string, so encoding never sees
        // null; if encoding throws, deviceInfo stays empty.
        try {
            deviceInfo = URLEncoder.encode(manufacturer, "UTF-8");
        } catch (Exception ignored) {
        }

        if (uuid == null) {
            uuid = "";
        }
        // Headers.Builder.add appends rather than replaces, so a request that already carries one
        // of these names ends up sending two values for it.
        builder.add("deviceType", "ANDROID")
                .add("deviceUuid", uuid)
                .add("deviceInfo", deviceInfo)
                .add("orgName", "1595975575091130369")
                .add("version", AppUtils.getAppVersionName())
                .add("ZTID", createTraceId());

        if (!TextUtils.isEmpty(serverId) && !SpManager.getInstance().isDirectConnect()) {
            builder.add("conid", serverId);
        }

        final String headerKey = "token";
        String token = (String) EasyConfig.getInstance().getHeaders().get(headerKey);
        // builder.get returns the request's own token value; the global token is added only when
        // that value is missing or empty.
        if (TextUtils.isEmpty(builder.get(headerKey)) && !TextUtils.isEmpty(token)) {
            builder.add(headerKey, token);
        }

        request = request.newBuilder().headers(builder.build()).build();

        return chain.proceed(request);
    }


}

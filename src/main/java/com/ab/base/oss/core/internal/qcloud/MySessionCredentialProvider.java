/*
 * Builds a session credential for the COS SDK from the key id, secret and token stored on an
 * upload model, and works out how long it is valid. The model is read on each fetch, so values set
 * on it later are used the next time the base class asks for credentials.
 */
package com.ab.base.oss.core.internal.qcloud;

import android.text.TextUtils;

import com.ab.base.oss.core.UploadModel;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Hands the temporary (STS) key pair and token of an upload to the COS client. The expiry comes
 * from the token reply as an ISO-8601 UTC time; without one the key is taken as valid for 30
 * minutes.
 */
public class MySessionCredentialProvider extends BasicLifecycleCredentialProvider {
    private static final long DEFAULT_VALIDITY_SECONDS = 30 * 60;

    private final UploadModel model;

    public MySessionCredentialProvider(UploadModel model) {
        this.model = model;
    }

    @Override
    protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
        // Only the key id and secret are checked; an empty token still yields a credential.
        if (TextUtils.isEmpty(model.getAccessKeyId()) || TextUtils.isEmpty(model.getAccessSecret())) {
            throw new QCloudClientException("no sts credentials for upload " + model.getTag());
        }
        // Both ends of the validity window are in epoch seconds, the same unit parseExpiration
        // returns.
        long now = System.currentTimeMillis() / 1000;
        // With no usable expiry and now = 1000, the window runs from 1000 to 2800 seconds.
        long expired = parseExpiration(model.getExpiration(), now + DEFAULT_VALIDITY_SECONDS);
        return new SessionQCloudCredentials(model.getAccessKeyId(), model.getAccessSecret(),
                model.getSecurityToken(), now, expired);
    }

    private static long parseExpiration(String expiration, long fallback) {
        if (TextUtils.isEmpty(expiration)) {
            return fallback;
        }
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"};
        for (String pattern : patterns) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return format.parse(expiration).getTime() / 1000;
            } catch (ParseException ignored) {
            }
        }
        // A string that matches neither pattern falls back to the default window instead of
        // failing the fetch.
        return fallback;
    }
}

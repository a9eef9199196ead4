// Stand-in for the Tencent Cloud COS Android SDK (com.tencent.cos.xml / com.tencent.qcloud.core): uploads over OkHttp.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudCredentials;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Puts objects with one signed HTTP PUT (COS "q-sign-algorithm=sha1" authorization, plus the
 * session token header for temporary credentials).
 */
public class CosXmlSimpleService {
    private static final long SIGN_VALIDITY_SECONDS = 600;

    private final Context context;
    private final CosXmlServiceConfig config;
    private final QCloudCredentialProvider credentialProvider;
    private final OkHttpClient client = new OkHttpClient();

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.context = context;
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    public CosXmlServiceConfig getConfig() {
        return config;
    }

    /** Uploads the request's file on the calling thread. */
    public CosXmlResult putObject(CosXmlRequest request, CosXmlProgressListener progress)
            throws CosXmlClientException, CosXmlServiceException {
        File file = new File(request.getSrcPath() == null ? "" : request.getSrcPath());
        if (!file.isFile()) {
            throw new CosXmlClientException(10000, "upload file does not exist: " + request.getSrcPath(), null);
        }
        String url = config.getObjectUrl(request.getBucket(), request.getCosPath());
        // The whole file goes in one PUT with no retry, so a failed upload throws at once.
        Request.Builder http = new Request.Builder().url(url).put(new ProgressBody(file, progress));
        try {
            QCloudCredentials credentials = credentialProvider.getCredentials();
            // Credentials of any other kind send the request with no Authorization header.
            if (credentials instanceof QCloudLifecycleCredentials) {
                http.header("Authorization", sign((QCloudLifecycleCredentials) credentials, "put", URI.create(url).getRawPath()));
            }
            if (credentials instanceof SessionQCloudCredentials && ((SessionQCloudCredentials) credentials).getToken() != null) {
                http.header("x-cos-security-token", ((SessionQCloudCredentials) credentials).getToken());
            }
        } catch (QCloudClientException e) {
            throw new CosXmlClientException(10001, "credentials unavailable: " + e.getMessage(), e);
        }
        try (Response response = client.newCall(http.build()).execute()) {
            if (!response.isSuccessful()) {
                String body = response.body() == null ? "" : response.body().string();
                throw new CosXmlServiceException("HTTP " + response.code() + " " + response.message(), response.code(), body);
            }
            CosXmlResult result = new CosXmlResult();
            result.httpCode = response.code();
            result.httpMessage = response.message();
            result.accessUrl = url;
            return result;
        } catch (IOException e) {
            throw new CosXmlClientException(20000, "upload failed: " + e.getMessage(), e);
        }
    }

    /**
     * KeyTime "start;end"; SignKey = HMAC-SHA1(secretKey, KeyTime); HttpString = method, path and
     * two empty parameter/header lists, each line ended by a newline; StringToSign = "sha1",
     * KeyTime, SHA1(HttpString), each line ended by a newline; Signature = HMAC-SHA1(SignKey,
     * StringToSign); all digests in lowercase hex.
     */
    static String sign(QCloudLifecycleCredentials credentials, String method, String path) {
        long now = System.currentTimeMillis() / 1000;
        String keyTime = now + ";" + (now + SIGN_VALIDITY_SECONDS);
        try {
            String signKey = hmacSha1Hex(credentials.getSecretKey(), keyTime);
            // Only the method and path are signed, with empty header and parameter lists, whereas
            // the SDK's signer also covers request headers such as host.
            String httpString = method + "\n" + path + "\n\n\n";
            String stringToSign = "sha1\n" + keyTime + "\n" + hex(MessageDigest.getInstance("SHA-1")
                    .digest(httpString.getBytes(StandardCharsets.UTF_8))) + "\n";
            String signature = hmacSha1Hex(signKey, stringToSign);
            return "q-sign-algorithm=sha1&q-ak=" + credentials.getSecretId() + "&q-sign-time=" + keyTime
                    + "&q-key-time=" + keyTime + "&q-header-list=&q-url-param-list=&q-signature=" + signature;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hmacSha1Hex(String key, String data) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return hex(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    /** The file as the request body, reporting the bytes written. */
    private static final class ProgressBody extends RequestBody {
        private final File file;
        private final CosXmlProgressListener listener;

        ProgressBody(File file, CosXmlProgressListener listener) {
            this.file = file;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return MediaType.parse("application/octet-stream");
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = file.length();
            long written = 0;
            try (Source source = Okio.source(file)) {
                Buffer buffer = new Buffer();
                long read;
                while ((read = source.read(buffer, 8192)) != -1) {
                    sink.write(buffer, read);
                    written += read;
                    if (listener != null) listener.onProgress(written, total);
                }
            }
        }
    }
}

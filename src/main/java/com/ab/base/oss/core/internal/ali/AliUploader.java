/*
 * Uploads one file with the Alibaba Cloud OSS Android SDK, using STS credentials from the model.
 * cancel() checks the required fields and, if they are present, runs uploadObject. uploadObject
 * builds a client from the UploadClient's timeouts and retry count, starts an asynchronous put and
 * keeps its task. Progress, success and failure go to the inherited callback under the model's
 * key, each only when a callback is set. On success, the result carries a URL built from endpoint,
 * bucket and object key.
 */
package com.ab.base.oss.core.internal.ali;

import com.ab.base.oss.core.RealBaseUploader;
import com.ab.base.oss.core.UploadClient;
import com.ab.base.oss.core.UploadModel;
import com.ab.base.oss.core.UploadResult;
import com.ab.base.oss.core.internal.Utils;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public class AliUploader extends RealBaseUploader {

    /**
     * Handle returned by asyncPutObject; it is null until uploadObject runs and is replaced on
     * each run.
     */
    public OSSAsyncTask task;
    public long lastProgressTime = 0;

    public AliUploader(UploadClient client, UploadModel model) {
        super(client, model);
    }

    public final void uploadObject() {
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(model.getAccessKey(),
                model.getAccessKeySecret(), model.getSecurityToken());
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(client.getConnectTimeout());
        conf.setSocketTimeout(client.getReadTimeout());
        // A new OSSClient with these settings is created on every uploadObject call, allowing at
        // most five concurrent requests.
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(client.getMaxRetries());
        // Utils.getApplication can return null, and that value is passed straight to the client
        // constructor.
        OSS oss = new OSSClient(Utils.getApplication(), model.getEndpoint(), credentialProvider, conf);
        OSSLog.enableLog();
        // A "path" entry in params overrides the model's filePath; a non-String value there throws
        // ClassCastException at the cast below.
        Object path = model.getParams().get("path");
        String filePath;
        if (path == null) {
            filePath = model.getFilePath();
        } else {
            filePath = (String) path;
        }
        String objectKey = model.getObjectKey();
        PutObjectRequest put = new PutObjectRequest(model.getBucket(), objectKey, filePath);

        ObjectMetadata metadata = new ObjectMetadata();
        // Stores the object with Content-Disposition inline, so a browser opening the URL displays
        // it rather than downloading it.
        metadata.setContentDisposition("inline");
        put.setMetadata(metadata);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // lastProgressTime starts at 0, so the first event always passes. Later events
                // pass only after more than 1000 ms, so the report for the final bytes may be
                // dropped.
                long currentTime = System.currentTimeMillis();
                // 进度回调最多每秒一次
                if (currentTime - lastProgressTime > 1000) {
                    lastProgressTime = currentTime;
                    if (callback != null) {
                        // totalSize goes in as max and currentSize as progress, matching the
                        // UploadCallback parameter order.
                        callback.onProgress(model.getKey(), totalSize, currentSize);
                    }
                }
            }
        });
        // callback是可空的
        task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The URL is rebuilt from the request's object key rather than read from
                // PutObjectResult.
                UploadResult uploadResult = new UploadResult();
                uploadResult.setUrl(buildUrl(request.getObjectKey()));
                if (callback != null) {
                    callback.onSuccess(model.getKey(), uploadResult);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion,
                                  ServiceException serviceException) {
                // If both exceptions are set, the client exception wins.
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                    if (callback != null) {
                        callback.onFailure(model.getKey(), clientExcepion);
                    }
                } else if (serviceException != null) {
                    // 服务异常
                    if (callback != null) {
                        callback.onFailure(model.getKey(), serviceException);
                    }
                } else {
                    // Reached only when the SDK reports a failure with neither exception set.
                    if (callback != null) {
                        callback.onFailure(model.getKey(), new IllegalStateException("AliUploader asyncPutObject " +
                                "onFailure, clientException and serviceException is null"));
                    }
                }
            }
        });
    }

    public final String buildUrl(String objectKey) {
        return String.format("%s://%s.%s/%s", getScheme(model.getEndpoint()), model.getBucket(),
                getHost(model.getEndpoint()), objectKey);
    }

    @Override
    public void cancel() {
        // When hasMissingFields reports a gap, the callback gets an IllegalArgumentException
        // showing accessKey, bucket and endpoint, and no request is made.
        if (hasMissingFields()) {
            if (callback != null) {
                callback.onFailure(model.getKey(), new IllegalArgumentException(String.format("Missing required upload parameters,accessKey：%s,bucket：%s,endPoint：%s",
                        model.getAccessKey(), model.getBucket(), model.getEndpoint())));
            }
            return;
        }
        uploadObject();
    }
}

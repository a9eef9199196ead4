/*
 * Uploads one local file to an S3-compatible endpoint through the AWS Android TransferUtility and
 * reports progress, success and failure to the inherited callback. cancel() does the setup: after
 * super.cancel() it builds an AmazonS3Client from the model's keys, session token, region and
 * endpoint, checks for missing fields, then calls uploadFile(). uploadFile() relies on s3Client
 * from that step; it picks the file, derives the object key and attaches a listener whose
 * callbacks share lastProgressTime to throttle progress reports.
 */
package com.ab.base.oss.core.internal.minio;

import com.ab.base.oss.core.RealBaseUploader;
import com.ab.base.oss.core.UploadClient;
import com.ab.base.oss.core.UploadModel;
import com.ab.base.oss.core.UploadResult;
import com.ab.base.oss.core.internal.Utils;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSSessionCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;

import java.io.File;
import java.util.Map;

public class MinioS3Uploader extends RealBaseUploader {
    /**
     * Created anew on each cancel() call and handed to TransferUtility in uploadFile(), so
     * uploadFile() must run after cancel() has set it.
     */
    public AmazonS3Client s3Client;
    public TransferUtility transferUtility;

    public MinioS3Uploader(UploadClient client, UploadModel model) {
        super(client, model);
    }

    /**
     * Time in milliseconds of the last progress update passed on; starting at 0 lets the first
     * update through.
     */
    public long lastProgressTime = 0;
    public int progress;

    @Override
    public void cancel() {
        super.cancel();
        // Retry count and both timeouts come from the UploadClient, so the S3 client's requests
        // follow its settings.
        ClientConfiguration clientConf = new ClientConfiguration();
        clientConf.setMaxErrorRetry(client.getMaxRetries());
        clientConf.setConnectionTimeout(client.getConnectTimeout());
        clientConf.setSocketTimeout(client.getReadTimeout());
        // The getters read the model on every call, so the SDK sees whatever keys and token the
        // model holds at that moment.
        s3Client = new AmazonS3Client(new AWSSessionCredentials() {
            @Override
            public String getAWSAccessKeyId() {
                return model.getAccessKey();
            }

            @Override
            public String getAWSSecretKey() {
                return model.getAccessKeySecret();
            }

            @Override
            public String getSessionToken() {
                return model.getSecurityToken();
            }
        }, clientConf);
        // Path-style access makes the custom endpoint set below be addressed as
        // endpoint/bucket/key rather than bucket.endpoint.
        S3ClientOptions options = S3ClientOptions.builder().setPathStyleAccess(true).build();
        s3Client.setS3ClientOptions(options);
        s3Client.setRegion( Region.getRegion(Utils.getRegionFromEndpoint(model.getRegion())));
        s3Client.setEndpoint(model.getEndPoint());
        s3Client.setSignerRegionOverride("AWSS3V4SignerType");
        // When fields are missing no upload starts, and the failure reaches the caller only if a
        // callback is set.
        if (hasMissingFields()) {
            if (callback != null)
                callback.onFailure(
                        model.getTag(),
                        new IllegalArgumentException(
                                String.format("Missing required upload parameters,"
                                                + "accessKey：%s,"
                                                + "bucket：%s,endPoint：%s",
                                        model.getAccessKey(),
                                        model.getBucket(), model.getEndPoint()
                                )
                        ));
            return;
        }
        uploadFile();
    }

    public final void uploadFile() {
        try {
            TransferNetworkLossHandler.getInstance(Utils.getApplication());
            transferUtility = TransferUtility.builder().s3Client(s3Client).context(Utils.getApplication())
                    .build();
            Map<String, Object> data = model.getExtras();
            Object filePath = data.get("path");
            // A "path" entry in the extras overrides the model's file path; it must be a String,
            // or the cast throws and the catch below reports the failure.
            File file = new File(filePath == null ? model.getFilePath() : (String) filePath);
            // For example upload dir "/img/" and file "a.png" give "/img/a.png", which becomes the
            // key "img/a.png"; only the first slash is removed.
            String key = model.getUploadDir() + file.getName();
            if (key.startsWith("/"))
                key = key.replaceFirst("/", "");
            TransferObserver observer = transferUtility.upload(model.getBucket(), key, file);
            // The reported URL is the key with one leading slash, e.g. "/img/a.png", not a full
            // address.
            String resultPath = "/" + key;
            observer.setTransferListener(new TransferListener() {
                @Override
                public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                    long curTime = System.currentTimeMillis();
                    // Updates closer than 100 ms to the last passed one are dropped: with updates
                    // at 1000, 1050 and 1120 ms only the first and third reach the callback.
                    if (curTime - lastProgressTime > 100) {
                        lastProgressTime = curTime;
                        if (callback != null) {
                            callback.onProgress(
                                    model.getTag(),
                                    bytesTotal, bytesCurrent);
                        }
                    }
                }

                @Override
                public void onStateChanged(int id, TransferState state) {
                    progress = id;
                    // Only COMPLETED produces a result here; every other state change is ignored
                    // by this branch.
                    if (TransferState.COMPLETED == state) {
                        UploadResult result = new UploadResult();
                        result.setUrl(resultPath);
                        if (callback != null)
                            callback.onSuccess(
                                    model.getTag(),
                                    result
                            );
                    }
                }

                @Override
                public void onError(int id, Exception ex) {
                    ex.printStackTrace();
                    if (callback != null) {
                        callback.onFailure(
                                model.getTag(),
                                ex
                        );
                    }
                }
            });
        } catch (Exception ex) {
            // Setup errors, such as a bad extras cast or a failure building TransferUtility, are
            // reported the same way as transfer errors.
            ex.printStackTrace();
            if (callback != null)
                callback.onFailure(
                        model.getTag(),
                        ex
                );
        }
    }
}

/*
 * Uploads one file to Tencent Cloud COS and reports the outcome through the inherited callback,
 * keyed by the model's item id. startCosUpload builds an HTTPS service for the model's region,
 * with acceleration when an accelerate domain is set and credentials from
 * MySessionCredentialProvider. It then starts a forced simple upload to the model's bucket and
 * object key. Listeners on the resulting task turn SDK results into failure, success or progress
 * calls, with progress throttled to about once a second.
 */
package com.ab.base.oss.core.internal.qcloud;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ab.base.oss.core.RealBaseUploader;
import com.ab.base.oss.core.UploadClient;
import com.ab.base.oss.core.UploadModel;
import com.ab.base.oss.core.UploadResult;
import com.blankj.utilcode.util.Utils;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;

public class QCloudUploader extends RealBaseUploader {

    /**
     * Task of the most recent startCosUpload call; null until that method runs, and replaced on
     * each call.
     */
    public COSXMLUploadTask uploadTask;

    public QCloudUploader(UploadClient client, UploadModel uploadModel) {
        super(client, uploadModel);
    }

    @Override
    public void cancel() {
        startCosUpload();
    }

    // 实际调用 Uploader 上传接口
    public final void startCosUpload() {
        //创建 CosXmlServiceConfig 对象，根据需要修改默认的配置参数
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(model.getRegion())
                .isHttps(true) // 使用 HTTPS 请求, 默认为 HTTP 请求
                .setAccelerate(!TextUtils.isEmpty(model.getAccelerateDomain()))
                .builder();

        //自定义密钥的获取方式
        MySessionCredentialProvider myCredentialProvider = new MySessionCredentialProvider(model);
        CosXmlSimpleService simpleService = new CosXmlSimpleService(Utils.getApp(), serviceConfig, myCredentialProvider);

        //初始化 TransferConfig，强制使用简单上传
        TransferConfig transferConfig = new TransferConfig.Builder()
                .setForceSimpleUpload(true)
                .build();

        //初始化 TransferManager
        TransferManager transferManager = new TransferManager(simpleService, transferConfig);

        // The "path" extra wins over the model's file path; FileEncryptInterceptor sets it to
        // either an encrypted temp copy or the original path. A non-String value there throws
        // ClassCastException at the cast.
        Object info = model.getExtras().get("path");
        String cosPath = null;
        if (info == null) {
            cosPath = model.getFilePath();
        } else {
            cosPath = (String) info;
        }

        // The local path chosen above is the upload source, and the object key names the stored
        // object.
        uploadTask = transferManager.upload(model.getBucket(), model.getObjectKey(), cosPath, null);

        //设置返回结果回调
        uploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onFail(CosXmlRequest request, @Nullable CosXmlClientException clientException, @Nullable CosXmlServiceException serviceException) {
                // The client exception is reported first when present, then the service exception;
                // if the SDK passes neither, a synthetic IllegalStateException is reported
                // instead.
                if (clientException != null) {
                    clientException.printStackTrace();
                    callback.onFailure(model.getItemId(), clientException);
                } else if (serviceException != null) {
                    if (callback != null) {
                        callback.onFailure(model.getItemId(), serviceException);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(model.getItemId(), new IllegalStateException("QCloudUploader upload onFailure, clientException and serviceException is null"));
                    }
                }
            }

            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // An SDK success without an access URL is turned into a failure, so onSuccess only
                // receives a non-empty URL.
                UploadResult uploadResult = new UploadResult();
                String url = result.accessUrl;
                uploadResult.setUrl(url);
                if (callback != null) {
                    if (TextUtils.isEmpty(url)) {
                        callback.onFailure(model.getItemId(), new NullPointerException("QCloud 上传失败, 失败原因: 上传成功 url=null " + result.httpMessage));
                    } else {
                        callback.onSuccess(model.getItemId(), uploadResult);
                    }
                }
            }
        });

        //设置进度回调
        uploadTask.setCosXmlProgressListener((complete, target) ->
                reportProgress(complete, target));
    }


    /**
     * Time of the last forwarded progress event; starting at 0 makes the very first event pass the
     * one-second check.
     */
    public long lastProgressTime = 0;

    // 进度回调至多每秒通知一次
    private void reportProgress(long complete, long target) {
        long currentTime = System.currentTimeMillis();
        // Example: events at t, t+400 ms and t+1200 ms forward the first and third; the second is
        // dropped because 400 is not over 1000.
        if (currentTime - lastProgressTime > 1000) {
            lastProgressTime = currentTime;
            if (callback != null) {
                // Total size is passed before completed bytes, reversed from the listener's order.
                callback.onProgress(model.getItemId(), target, complete);
            }
        }
    }
}

/*
 * Uploads one local file to a Huawei OBS bucket as a multipart upload and reports progress,
 * success or failure through the inherited callback. upload builds an ObsClient from the model and
 * starts the upload. It then splits the file into 100 MB parts, which MultipartUploadTask sends on
 * a ten-thread pool. It waits for the pool to finish, completes the upload with the collected part
 * ETags and reports a URL built from the endpoint. The uploadIds map links the task id to the
 * service upload id so error paths can abort it, and onUploadError clears that entry.
 */
package com.ab.base.oss.core.internal.huawei;

import android.text.TextUtils;

import com.ab.base.oss.core.RealBaseUploader;
import com.ab.base.oss.core.UploadClient;
import com.ab.base.oss.core.UploadModel;
import com.ab.base.oss.core.UploadResult;
import com.drasano.Logger;
import com.obs.services.ObsClient;
import com.obs.services.ObsConfiguration;
import com.obs.services.exception.ObsException;
import com.obs.services.model.AbortMultipartUploadRequest;
import com.obs.services.model.CompleteMultipartUploadRequest;
import com.obs.services.model.InitiateMultipartUploadRequest;
import com.obs.services.model.InitiateMultipartUploadResult;
import com.obs.services.model.PartEtag;
import com.obs.services.model.ProgressStatus;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class HuaweiUploader extends RealBaseUploader {

    /**
     * Created anew on every upload call; abortMultipartUpload relies on the client that upload
     * last created.
     */
    public ObsClient obsClient;

    /**
     * Maps task id to the service upload id; it is filled once initiation succeeds and read by the
     * catch blocks, where the local uploadId is out of scope.
     */
    public Map<String, String> uploadIds = new HashMap<>();
    /**
     * Time in milliseconds of the last progress report, shared by all part threads to throttle
     * reports.
     */
    public long lastProgressTime = 0;
    public HuaweiUploader(UploadClient client, UploadModel model) {
        super(client, model);
    }

    public final void upload() {
        ObsConfiguration config = new ObsConfiguration();
        config.setCname(model.isCname());
        config.setEndPoint(model.getEndPoint());
        obsClient = new ObsClient(model.getAccessKey(),
                model.getAccessKeySecret(),
                model.getSecurityToken(), config);
        try {
            String uploadId = null;
            Logger.logCustom("===============开始处理上传");
            AtomicLong atomicLong = new AtomicLong(0);
            //获取本地路径
            Object filepath = model.getParams().get("path");
            // A "path" entry in the params takes precedence over the model's file path; it is cast
            // to String, so a non-string value throws ClassCastException and lands in the generic
            // catch.
            final String path = filepath==null ?
                    model.getFilePath() :
                    (String) filepath;
            // 创建任务池，分块上传采用多线程并发处理
            ExecutorService exec = Executors.newFixedThreadPool(10);
            File sampleFile = new File(path);
            // 步骤1：初始化一个分段上传任务
            InitiateMultipartUploadRequest request = new InitiateMultipartUploadRequest(model.getBucket(), model.getObjectKey());
            InitiateMultipartUploadResult result = obsClient.initiateMultipartUpload(request);
            uploadId = result.getUploadId();
            // Recorded before any part starts so a later failure can abort this upload by task id.
            uploadIds.put(model.getTaskId(), uploadId);
            final long partSize = 100 * 1024 * 1024L;   // 100M
            // The part count rounds up: a 250 MB file gives 2 full parts plus a third of 50 MB,
            // and exactly 200 MB gives 2. An empty or missing file has length 0, which gives 0
            // parts, so no task runs and completion is sent with an empty ETag list.
            final long fileSize = sampleFile.length();
            // 步骤2：上传段
            // 计算段数，如果文件不能均分，最后一段为剩余部分
            long partCount = fileSize % partSize == 0 ? fileSize / partSize : fileSize / partSize + 1;
            // Synchronized because part threads add to it concurrently; ETags arrive in the order
            // parts finish, not in part order.
            final List<PartEtag> partEtags = Collections.synchronizedList(new ArrayList<PartEtag>());
            // 上传段任务
            //  每个小段进度回调
            MultipartUploadTask.MultipartUploadTakCallback partCallback = new MultipartUploadTask.MultipartUploadTakCallback() {
                @Override
                public void onPartUploaded(PartEtag partEtag) {
                    partEtags.add(partEtag);
                }

                @Override
                public void onProgress(ProgressStatus status) {
                    long newlyTransferredBytes = status.getNewlyTransferredBytes();
                    // Sums bytes across all parts so the reported figure covers the whole file
                    // rather than one part.
                    long andAdd = atomicLong.addAndGet(newlyTransferredBytes);
                    // Success is reported only after completeMultipartUpload returns.
                    if (andAdd < fileSize) {
                        long timestamp = System.currentTimeMillis();
                        // Limits reports to at most one per second across all threads.
                        if (timestamp - lastProgressTime > 1000) {//每一秒回调一次
                            lastProgressTime = timestamp;
                            if (callback != null) {
                                callback.onProgress(
                                        model.getTaskId(),
                                        fileSize,
                                        andAdd);
                            }
                        }
                    }
                }

                @Override
                public void onFail(Exception e) {
                    // Runs on a pool thread after the part task has already aborted the multipart
                    // upload.
                    onUploadError(e, model.getTaskId());
                }
            };

            for (int i = 0; i < partCount; i++) {
                // With a 250 MB file, i = 2 gives offset 200 MB and, as the last part, size 250 −
                // 200 = 50 MB; part numbers start at 1.
                long offset = i * partSize;
                long currPartSize = (i + 1 == partCount) ? fileSize - offset : partSize;
                exec.execute(new MultipartUploadTask(model.getBucket(), model.getObjectKey(), uploadId, sampleFile, currPartSize, offset, i + 1,
                        obsClient, partCallback));
            }
            // 等待上传任务完成
            exec.shutdown();
            // Blocks until every submitted part task has finished, polling in two-second waits; an
            // interrupt aborts the multipart upload and reports failure.
            while (!exec.isTerminated()) {
                try {
                    exec.awaitTermination(2, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    e.getMessage();
                    abortMultipartUpload(model.getObjectKey(), uploadId);
                    onUploadError(e, model.getTaskId());
                }
            }
            // 合并段
            // 步骤3：合并段
            CompleteMultipartUploadRequest completeMultipartUploadRequest = new CompleteMultipartUploadRequest(model.getBucket(),
                    model.getObjectKey(),
                    uploadId, partEtags);
            // Parts are merged only after all tasks have ended; success is reported only if this
            // call returns without throwing.
            obsClient.completeMultipartUpload(completeMultipartUploadRequest);
            UploadResult uploadResult = new UploadResult();
            uploadResult.setUrl(
                    formatUploadUrl(model.isCname(),
                            model.getBucket(),
                            model.getObjectKey()));
            if (callback != null) {
                //上传成功
                callback.onSuccess(
                        model.getTaskId(),
                        uploadResult);
            }
        } catch (ObsException e) {
            Logger.logCustom(
                    "华为云上传失败" + "    ==== HTTP Code:" + e.getResponseCode() + "==== Error Code:" + e.getErrorCode() + "====" +
                            "Error Message:" + e.getErrorMessage() + "====Request ID:" + e.getErrorRequestId() + "====Host ID:" + e.getErrorHostId());
            // Uses the map because the local uploadId is not visible here; if initiation itself
            // failed, or onUploadError already removed the entry, the abort is skipped.
            abortMultipartUpload(model.getObjectKey(), uploadIds.get(model.getTaskId()));
            onUploadError(e, model.getTaskId());
        } catch (Exception e) {
            Logger.logCustom(
                    "华为云上传失败" + "    " + e);
            abortMultipartUpload(model.getObjectKey(), uploadIds.get(model.getTaskId()));
            onUploadError(e, model.getTaskId());
        }
    }

    public final String formatUploadUrl(boolean useCNAME, String bucketName, String key) {
        return useCNAME ?
                String.format("%s://%s/%s", getEndpointScheme(), getEndpointHost(), key) :
                String.format("%s://%s.%s/%s",
                        getEndpointScheme(),
                        bucketName,
                        getEndpointHost(), key);
    }

    /**
     * Returns "" when the address is empty, and null when the address cannot be parsed. An address
     * without a scheme is read as https, as the OBS client uses it.
     */
    public final String getEndpointScheme() {
        String scheme = null;
        try {
            String address = model.isCname()
                    ? model.getCnameDomain()
                    : model.getEndPoint();
            if (TextUtils.isEmpty(address)) {
                return "";
            }
            scheme = new URI(address.contains("://") ? address : "https://" + address).getScheme();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return scheme;
    }

    /**
     * Same rules as getEndpointScheme, but for the host part of the address.
     */
    public final String getEndpointHost() {
        String host = null;
        try {
            String address = model.isCname()
                    ? model.getCnameDomain()
                    : model.getEndPoint();
            if (TextUtils.isEmpty(address)) {
                return "";
            }
            host = new URI(address.contains("://") ? address : "https://" + address).getHost();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return host;
    }

    /**
     * 上传失败回调
     * @param ex exception
     */
    public final void onUploadError(Exception ex, String key) {
        Logger.logCustom("===============上传失败");
        ex.printStackTrace();
        // Drops the task's upload id so later error paths for this task find nothing to abort.
        uploadIds.remove(key);
        if (callback != null) {
            // Reports against model.getTaskId regardless of key; every caller here passes that
            // same id.
            callback.onFailure(model.getTaskId(), ex);
        }
    }

    @Override
    public void cancel() {
        // When required fields are missing, it fails fast with a message showing access key,
        // bucket and endpoint. The secret and token appear only as "***", or empty when unset, and
        // it returns without contacting OBS.
        if (hasMissingFields()) {
            if (callback != null) {
                callback.onFailure(model.getTaskId(),
                        new IllegalArgumentException(
                                String.format("Missing required upload parameters,accessKey：%s,accessKeySecret：%s,securityToken：%s,bucket：%s,endPoint：%s",
                                        model.getAccessKey(),
                                        TextUtils.isEmpty(model.getAccessKeySecret()) ? "" : "***",
                                        TextUtils.isEmpty(model.getSecurityToken()) ? "" : "***",
                                        model.getBucket(),
                                        model.getEndPoint())));
            }
            return;
        }
        // With all fields present this runs upload synchronously on the calling thread.
        upload();
    }



    /**
     * 取消分块任务
     * @param uploadId id
     */
    public final void abortMultipartUpload(String key, String uploadId) {
        try {
            // Nothing to abort when initiation never produced an id; abort failures are logged and
            // swallowed so the original error still reaches the callback.
            if (TextUtils.isEmpty(uploadId)) {
                return;
            }
            AbortMultipartUploadRequest abortMultipartUploadRequest = new AbortMultipartUploadRequest(model.getBucket(), key, uploadId);
            obsClient.abortMultipartUpload(abortMultipartUploadRequest);
        } catch (Exception e) {
            Logger.logCustom(
                    "取消分片失败: " + e);
        }
    }
}

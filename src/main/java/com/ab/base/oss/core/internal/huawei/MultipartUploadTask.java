/*
 * Uploads one byte range of a local file as a numbered part of an already initiated OBS multipart
 * upload, and is run on an executor. The constructor builds the whole UploadPartRequest and run
 * sends it. Results flow back through MultipartUploadTakCallback: the part ETag on success,
 * forwarded progress events while sending, and the exception on failure after the whole multipart
 * upload has been aborted.
 */
package com.ab.base.oss.core.internal.huawei;

import android.text.TextUtils;

import com.drasano.Logger;
import com.obs.services.ObsClient;
import com.obs.services.exception.ObsException;
import com.obs.services.model.AbortMultipartUploadRequest;
import com.obs.services.model.PartEtag;
import com.obs.services.model.ProgressListener;
import com.obs.services.model.ProgressStatus;
import com.obs.services.model.UploadPartRequest;
import com.obs.services.model.UploadPartResult;

import java.io.File;

public class MultipartUploadTask implements Runnable, ProgressListener {

    public String bucketName;

    public String objectKey;

    public String uploadId;

    public UploadPartRequest partRequest;

    public long partNumber;

    public MultipartUploadTakCallback callback;

    public ObsClient obsClient;

    public interface MultipartUploadTakCallback {
        void onPartUploaded(PartEtag partEtag);

        void onProgress(ProgressStatus status);

        void onFail(Exception e);
    }

    public MultipartUploadTask(String bucketName, String objectKey, String uploadId, File sampleFile, long partSize, long partOffset,
            int partNumber, ObsClient obsClient, MultipartUploadTakCallback callback) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.uploadId = uploadId;
        this.callback = callback;
        this.partNumber = partNumber;
        this.obsClient = obsClient;
        Logger.logCustom(
                "===================key: " + objectKey + "=============uploadId: " + uploadId + "=========partNumber: "
                        + partNumber);

        partRequest = new UploadPartRequest();
        partRequest.setBucketName(bucketName);
        partRequest.setObjectKey(objectKey);
        partRequest.setUploadId(uploadId);
        partRequest.setPartNumber(partNumber);
        partRequest.setPartSize(partSize);
        partRequest.setOffset(partOffset);
        partRequest.setFile(sampleFile);
        // Asks the client for a progress event about every 1 MiB (1,048,576 bytes);
        // progressChanged receives them and passes each status on unchanged.
        partRequest.setProgressInterval(1024L * 1024L);
        partRequest.setProgressListener(this);
    }

    @Override
    public void progressChanged(ProgressStatus status) {
        if (callback != null)
            callback.onProgress(status);
    }

    @Override
    public void run() {
        try {
            // The returned ETag and part number are paired into a PartEtag, which the uploader
            // collects to complete the upload.
            UploadPartResult result = obsClient.uploadPart(partRequest);
            //  这里是上传成功的每个小段
            if (callback != null)
                callback.onPartUploaded(new PartEtag(result.getEtag(), result.getPartNumber()));
        } catch (ObsException e) {
            e.getMessage();
            // Aborts the entire multipart upload, not just this part, before reporting the
            // failure.
            abortUpload(objectKey, uploadId);
            if (callback != null)
                callback.onFail(e);
        }
    }

    /**
     * Skips when the upload id is empty, and logs rather than rethrows any abort error so that
     * onFail still runs afterwards.
     */
    public final void abortUpload(String key, String uploadId) {
        try {
            if (TextUtils.isEmpty(uploadId)) {
                return;
            }
            AbortMultipartUploadRequest abortMultipartUploadRequest = new AbortMultipartUploadRequest(bucketName, key, uploadId);
            obsClient.abortMultipartUpload(abortMultipartUploadRequest);
        } catch (Exception e) {
            Logger.logCustom(
                    "取消分片失败: " + e);
        }
    }
}

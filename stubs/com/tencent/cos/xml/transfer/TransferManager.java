// Stand-in for the Tencent Cloud COS Android SDK (com.tencent.cos.xml / com.tencent.qcloud.core): uploads over OkHttp.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.model.CosXmlRequest;

public class TransferManager {
    private final CosXmlSimpleService service;
    private final TransferConfig config;

    public TransferManager(CosXmlSimpleService service, TransferConfig config) {
        this.service = service;
        this.config = config;
    }

    /**
     * Starts uploading the local file srcPath as object cosPath of the bucket on a background
     * thread. uploadId would continue an earlier multipart upload; uploads here are single PUTs.
     */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        // The config is never read, so even large files go up as one PUT. The SDK's manager would
        // switch those to a multipart upload.
        COSXMLUploadTask task = new COSXMLUploadTask(service, new CosXmlRequest(bucket, cosPath, srcPath));
        task.start();
        return task;
    }
}

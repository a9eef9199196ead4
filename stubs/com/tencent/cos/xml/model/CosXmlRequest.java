// Stand-in for the Tencent Cloud COS Android SDK (com.tencent.cos.xml / com.tencent.qcloud.core): uploads over OkHttp.
package com.tencent.cos.xml.model;

/** An object request: bucket, object key and, for uploads, the local file. */
public class CosXmlRequest {
    private final String bucket;
    private final String cosPath;
    private final String srcPath;

    public CosXmlRequest(String bucket, String cosPath, String srcPath) {
        this.bucket = bucket;
        this.cosPath = cosPath;
        this.srcPath = srcPath;
    }

    public String getBucket() {
        return bucket;
    }

    public String getCosPath() {
        return cosPath;
    }

    public String getSrcPath() {
        return srcPath;
    }
}

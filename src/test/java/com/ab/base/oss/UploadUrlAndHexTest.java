/*
 * Checks two small helpers: byte-to-hex encoding in lower and upper case, and how the Huawei
 * uploader forms an object URL when the endpoint comes with or without a scheme.
 */
package com.ab.base.oss;

import static org.junit.Assert.assertEquals;

import com.ab.base.oss.core.UploadModel;
import com.ab.base.oss.core.internal.huawei.HuaweiUploader;
import com.ab.base.oss.minio.EncryptUtil;

import org.junit.Test;

public class UploadUrlAndHexTest {

    /**
     * Builds an UploadModel with only the endpoint set, then formats the URL of object a/b.png in
     * bucket "bucket"; the uploader gets null as its first argument.
     */
    private static String huaweiUrl(String endpoint) {
        UploadModel model = new UploadModel(new UploadModel.Builder()).ossEndPoint(endpoint);
        return new HuaweiUploader(null, model).formatUploadUrl(false, "bucket", "a/b.png");
    }

    @Test
    public void bytesToHexGivesLowerAndUpperCase() {
        byte[] bytes = {(byte) 0xAB, 0x01};
        assertEquals("ab01", EncryptUtil.bytesToHex(bytes, false));
        assertEquals("AB01", EncryptUtil.bytesToHex(bytes, true));
    }

    @Test
    public void huaweiUploadUrlReadsBareEndpointAsHttps() {
        assertEquals("https://bucket.obs.example.com/a/b.png", huaweiUrl("obs.example.com"));
        assertEquals("http://bucket.obs.example.com/a/b.png", huaweiUrl("http://obs.example.com"));
    }
}

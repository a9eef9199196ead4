// Stand-in for the Tencent Cloud COS Android SDK (com.tencent.cos.xml / com.tencent.qcloud.core): uploads over OkHttp.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentials {
    String getSecretId();
}

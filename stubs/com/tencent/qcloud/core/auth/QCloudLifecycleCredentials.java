// Stand-in for the Tencent Cloud COS Android SDK (com.tencent.cos.xml / com.tencent.qcloud.core): uploads over OkHttp.
package com.tencent.qcloud.core.auth;

/** Credentials with a key that signs requests and a validity window in epoch seconds. */
public interface QCloudLifecycleCredentials extends QCloudCredentials {
    String getSecretKey();

    long getStartTime();

    long getExpiredTime();

    boolean isValid();
}

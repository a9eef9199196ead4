// Stand-in for the Tencent Cloud COS Android SDK (com.tencent.cos.xml / com.tencent.qcloud.core): uploads over OkHttp.
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

public interface QCloudCredentialProvider {
    QCloudCredentials getCredentials() throws QCloudClientException;

    void refresh() throws QCloudClientException;
}

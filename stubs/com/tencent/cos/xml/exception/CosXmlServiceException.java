// Stand-in for the Tencent Cloud COS Android SDK (com.tencent.cos.xml / com.tencent.qcloud.core): uploads over OkHttp.
package com.tencent.cos.xml.exception;

import com.tencent.qcloud.core.common.QCloudServiceException;

/** The storage service answered with an error status. */
public class CosXmlServiceException extends QCloudServiceException {
    /**
     * The error body is kept as raw text. The SDK's own class parses the error code and request id
     * out of it.
     */
    private final String errorBody;

    public CosXmlServiceException(String message, int statusCode, String errorBody) {
        super(message, statusCode);
        this.errorBody = errorBody;
    }

    public String getErrorBody() {
        return errorBody;
    }
}

// Stand-in for the Tencent Cloud COS Android SDK (com.tencent.cos.xml / com.tencent.qcloud.core): uploads over OkHttp.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

/**
 * One running upload. Listeners may be set after the upload started: an outcome that arrived
 * first is handed to the result listener when it is set.
 */
public class COSXMLUploadTask {
    private final CosXmlSimpleService service;
    private final CosXmlRequest request;
    private volatile CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;
    private boolean done;
    private CosXmlResult result;
    private CosXmlClientException clientException;
    private CosXmlServiceException serviceException;

    COSXMLUploadTask(CosXmlSimpleService service, CosXmlRequest request) {
        this.service = service;
        this.request = request;
    }

    /**
     * Each upload runs on a new plain thread, and listeners are called on that thread. Unlike the
     * SDK's task, there is no pause, resume or cancel, and large files are not split into parts.
     */
    void start() {
        new Thread(() -> {
            try {
                CosXmlResult ok = service.putObject(request, (complete, target) -> {
                    CosXmlProgressListener listener = progressListener;
                    if (listener != null) listener.onProgress(complete, target);
                });
                finish(ok, null, null);
            } catch (CosXmlClientException e) {
                finish(null, e, null);
            } catch (CosXmlServiceException e) {
                finish(null, null, e);
            }
        }, "cos-upload").start();
    }

    private void finish(CosXmlResult ok, CosXmlClientException client, CosXmlServiceException server) {
        CosXmlResultListener listener;
        synchronized (this) {
            done = true;
            result = ok;
            clientException = client;
            serviceException = server;
            listener = resultListener;
        }
        if (listener != null) deliver(listener);
    }

    private void deliver(CosXmlResultListener listener) {
        if (result != null) {
            listener.onSuccess(request, result);
        } else {
            listener.onFail(request, clientException, serviceException);
        }
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        boolean finished;
        synchronized (this) {
            resultListener = listener;
            finished = done;
        }
        if (finished && listener != null) deliver(listener);
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }
}

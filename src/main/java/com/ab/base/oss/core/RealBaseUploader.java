/*
 * Base upload task: a static factory picks a subclass by config type and registers it in the
 * client's ExchangeFinder under the model's tag. enqueue wraps the work in an AsyncCall for the
 * client's dispatcher, and on a worker thread that call runs the client's interceptors followed by
 * Upload2SeverInterceptor. Any exception from that chain is logged and sent to the callback's
 * onFailure, and the call is handed back to the dispatcher so that queued uploads can start.
 */
package com.ab.base.oss.core;

import android.text.TextUtils;

import com.ab.base.oss.core.internal.Exchange;
import com.ab.base.oss.core.internal.NamedRunnable;
import com.ab.base.oss.core.internal.RealUploadInterceptorChain;
import com.ab.base.oss.core.internal.Upload2SeverInterceptor;
import com.ab.base.oss.core.internal.UploadCallback;
import com.ab.base.oss.core.internal.ali.AliUploader;
import com.ab.base.oss.core.internal.huawei.HuaweiUploader;
import com.ab.base.oss.core.internal.minio.MinioS3Uploader;
import com.ab.base.oss.core.internal.minio.MinioUploader;
import com.ab.base.oss.core.internal.qcloud.QCloudUploader;
import com.drasano.Logger;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class RealBaseUploader implements Uploader {
    public final UploadClient client;
    public final UploadModel model;
    /**
     * Null until enqueue sets it.
     */
    public UploadCallback callback;

    public RealBaseUploader(UploadClient client, UploadModel model) {
        this.client = client;
        this.model = model;
    }

    public static RealBaseUploader newUploader(UploadClient client, UploadModel model) {
        RealBaseUploader uploader;

        // 按 oss 配置类型选择上传实现
        switch (model.getOssConfigType()) {
            case "1":
                uploader = new AliUploader(client, model);
                break;
            case "2":
                uploader = new MinioS3Uploader(client, model);
                break;
            case "3":
                uploader = new QCloudUploader(client, model);
                break;
            case "4":
                uploader = new HuaweiUploader(client, model);
                break;
            // Any type other than "1" to "4", including "0", falls through to the default uploader
            // subclass.
            default:
                uploader = new MinioUploader(client, model);
                break;
        }
        Exchange exchange = new Exchange(uploader, model);
        // The Exchange is registered before the uploader is returned, so it exists even if enqueue
        // is never called.
        client.getExchangeFinder().putExchange(model.getTag(), exchange);
        return uploader;
    }

    @Override
    public void enqueue(UploadCallback callback) {
        this.callback = callback;
        // The dispatcher may submit the call to a worker thread before this method returns.
        UploadDispatcher dispatcher = client.getDispatcher();
        AsyncCall call = new AsyncCall(callback);
        dispatcher.enqueue(call);
    }

    @Override
    public Uploader clone() {
        return null;
    }

    public String getTag() {
        return model.getTag();
    }

    public void runInterceptors() throws Exception {

        // A fresh list is built for each run, so appending the final step never changes the
        // client's shared interceptor list.
        List<UploadInterceptor> interceptors = new ArrayList<>();
        interceptors.addAll(client.getInterceptors());
        // The upload step goes last, so every client interceptor handles the model before the
        // upload itself.
        interceptors.add(new Upload2SeverInterceptor(client));
        UploadInterceptor.UploadChain chain = new RealUploadInterceptorChain(interceptors, 0, model);
        chain.proceed(model);
    }

    /**
     * Returns null when the URL cannot be parsed or has no scheme, and a parse error is only
     * printed.
     */
    public String getScheme(String url) {
        String scheme = null;
        try {
            URI uri = new URI(url);
            scheme = uri.getScheme();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return scheme;
    }

    /**
     * Same as getScheme but for the host; it is also null when the URI has no server authority.
     */
    public String getHost(String url) {
        String host = null;
        try {
            URI uri = new URI(url);
            host = uri.getHost();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return host;
    }

    /**
     * 字段是否为空
     */
    public boolean isEmpty(String field) {
        return TextUtils.isEmpty(field);
    }

    /**
     * 检查模型是否有效（只读方法）
     *
     * @return 如果模型无效返回 true，否则返回 false
     */
    public boolean hasMissingFields() {
        // Returns true when any of bucket, secret, local path, key id or end point is null or
        // empty; region and security token are not checked.
        String bucket = model.getBucketName();
        String accessSecret = model.getAccessSecret();
        String locateFilePath = model.getLocalFilePath();
        String accessKeyId = model.getAccessKeyId();
        String endPoint = model.getEndPoint();

        return isEmpty(bucket) || isEmpty(accessSecret) ||
                isEmpty(locateFilePath) || isEmpty(accessKeyId) || isEmpty(endPoint);
    }

    /**
     * Runnable that the dispatcher tracks in its running queue; finish runs once per call, from
     * executeOn if submission fails or from run otherwise, and a second finish would throw
     * AssertionError in the dispatcher.
     */
    public final class AsyncCall extends NamedRunnable {
        public final UploadCallback callback;

        public AsyncCall(UploadCallback callback) {
            super("Uploader %s ", getTag());
            this.callback = callback;
        }

        @Override
        public void execute() throws Exception {
            runInterceptors();
        }


        public void executeOn(ExecutorService executorService) {
            boolean success = false;
            try {
                executorService.execute(this);
                success = true;
            } catch (Exception e) {
                // A submission failure, such as a rejected execution, is logged and goes straight
                // to onFailure on the caller's thread.
                Logger.logCustomWithTag("RealBaseUploader", "AsyncCall executeOn error, tag= " + model.getTag() + ", error= " + e);
                callback.onFailure(model.getTag(), e);
            } finally {
                // 提交成功时由 run() 结束任务, 提交失败才在这里结束
                if (!success) {
                    client.getDispatcher().asyncCallFinished(this);
                }
            }
        }


        @Override
        public void run() {
            String name = Thread.currentThread().getName();

            // threadName comes from NamedRunnable, built from the format and tag passed to super,
            // and the original thread name is restored in finally.
            Thread.currentThread().setName(threadName);

            try {
                execute();
            } catch (Exception e) {
                Logger.logCustomWithTag("RealBaseUploader", "AsyncCall execute error, tag= " + model.getTag() + ", error= " + e);
                callback.onFailure(model.getTag(), e);
            } finally {
                Thread.currentThread().setName(name);
                // Finishing also promotes waiting calls, so this runs after a failure as well.
                client.getDispatcher().asyncCallFinished(this);
            }
        }
    }

    public void cancel() {
    }
}

/*
 * Singleton entry point for file uploads: it reads storage settings from the saved boot info,
 * builds an UploadModel for each request and hands it to one shared UploadClient. Config type "0"
 * uploads straight away, while every other type first fetches temporary STS credentials over HTTP
 * and copies them into the model. Results come back through one shared UploadCallback, which posts
 * each event to the main looper and then passes it to every registered UploadListener. Failures,
 * including the argument checks, also go through notifyFailure, so listeners hear of them on the
 * main thread.
 */
package com.ab.base.oss;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ab.base.http.api.StsTokenApi;
import com.ab.base.oss.core.UploadClient;
import com.ab.base.oss.core.UploadModel;
import com.ab.base.oss.core.UploadResult;
import com.ab.base.oss.core.Uploader;
import com.ab.base.oss.core.internal.UploadCallback;
import com.ab.base.oss.core.internal.Utils;
import com.ab.base.oss.interceptor.FileEncryptInterceptor;
import com.ab.base.utils.SpManager;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.utils.StringUtils;
import com.hjq.http.lifecycle.ApplicationLifecycle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传的结果会在主线程中返回, 可以自行在UI线程中处理, 或者在非UI线程中在做处理, 上传的方法可以在任意线程中执行
 */
public class UploadManager {

    /**
     * Storage config type string set in loadConfig; it is compared against "0" and "4" here, and
     * the client uses it to pick an uploader subclass.
     */
    public String ossConfigType;
    public String bucketName;
    public String endPoint;
    public String regionId;
    public String customDomainGet;  //自定义下载域名
    /**
     * Set true only on the "4" path when a custom put domain is configured, and copied into each
     * STS-based model.
     */
    public boolean useCustomDomain; //是否使用自定义域名

    /**
     * Holder idiom: the JVM initialises this nested class, and so creates the single instance, on
     * the first call to getInstance.
     */
    public static class InstanceHolder {
        public static final UploadManager instance = new UploadManager();
    }

    public static UploadManager getInstance() {
        return InstanceHolder.instance;
    }

    public UploadClient uploadClient;
    /**
     * Plain ArrayList that is iterated on the main thread whenever an event is delivered.
     */
    public List<UploadListener> listeners = null;

    public Handler handler = null;
    /**
     * Time of the last progress event that was forwarded; it is shared by all uploads, so the 50
     * ms throttle is global rather than per tag.
     */
    public long lastProgressTime;

    /**
     * Single callback handed to every Uploader; the worker threads call it, and it re-posts each
     * event to the main looper before any listener is touched.
     */
    public UploadCallback uploadCallback = new UploadCallback() {
        private void notifyProgress(String tag, long progress, long total) {
            for (UploadListener uploadListener : listeners) {
                uploadListener.onProgress(tag, progress, total);
            }
        }

        private void notifyStart(String tag) {
            for (UploadListener uploadListener : listeners) {
                uploadListener.onStart(tag);
            }
        }

        private void notifySuccess(String tag, UploadResult uploadResult) {
            for (UploadListener uploadListener : listeners) {
                uploadListener.onSuccess(tag, uploadResult);
            }
        }

        @Override
        public void onFailure(String tag, Exception e) {
            notifyFailure(tag, e);
        }

        @Override
        public void onProgress(String tag, long progress, long total) {
            // 进度回调限流, 50ms 内最多通知一次
            if (System.currentTimeMillis() - lastProgressTime > 50L) {
                // Events within 50 ms of the last forwarded one are dropped, not delayed: after
                // one is sent at time t, events at t+30 and t+60 ms produce only the second. The
                // first event always passes because lastProgressTime starts at 0.
                lastProgressTime = System.currentTimeMillis();
                postToHandler(() -> notifyProgress(tag, progress, total));
            }
        }

        @Override
        public void onStart(String tag) {
            postToHandler(() -> notifyStart(tag));
        }

        @Override
        public void onSuccess(String tag, UploadResult uploadResult) {
            postToHandler(() -> notifySuccess(tag, uploadResult));
        }
    };

    private UploadManager() {
        listeners = new ArrayList<>();
        // Binding to the main looper is what puts every listener callback on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        // One client serves all uploads, and FileEncryptInterceptor runs before the built-in
        // upload step that RealBaseUploader appends.
        uploadClient = new UploadClient.Builder()
                .setReadTimeout(15000)
                .setConnectTimeout(15000)
                .setMaxRetries(3)
                .addInterceptor(new FileEncryptInterceptor())
                .build();
        loadConfig();
    }

    public void loadConfig() {
        //oss配置 类型 1 阿里 2 minIo S3  3 腾讯云  4 华为
        ossConfigType = SpManager.getInstance().getBootInfo().getConfigInfo().getOss_config_type();
        // A field that the chosen branch does not assign keeps its earlier value; for example,
        // regionId is never set on the "4" path.
        if (ossConfigType.equals("4")) {
            //华为OBS专用
            //obs_obs_bucket_name 桶名
            bucketName = SpManager.getInstance().getBootInfo().getConfigInfo().getOss_obs_bucket_name();
            //华为使用自定义上传/下载域名
            String customDomainPut = SpManager.getInstance().getBootInfo().getConfigInfo().getOss_obs_custom_domain_put();
            // An empty custom put domain means the plain end point is used, and customDomainGet is
            // left as it was.
            if (TextUtils.isEmpty(customDomainPut)) {
                endPoint = SpManager.getInstance().getBootInfo().getConfigInfo().getOss_obs_end_point();
                useCustomDomain = false;
            } else {
                //如果后端有配置这个字段, 就使用custom_domain 否则还使用end_point
                endPoint = customDomainPut;
                customDomainGet = SpManager.getInstance().getBootInfo().getConfigInfo().getOss_obs_custom_domain_get();
                useCustomDomain = true;
            }
        } else {
            //不是华为的配置都使用 oss_config
            //oss_config_end_point oss地址
            endPoint = SpManager.getInstance().getBootInfo().getConfigInfo().getOss_config_end_point();
            //oss_config_bucket_name 桶名
            bucketName = SpManager.getInstance().getBootInfo().getConfigInfo().getOss_config_bucket_name();
            //oss_config_region_id 地区
            regionId = SpManager.getInstance().getBootInfo().getConfigInfo().getOss_config_region_id();
        }
    }

    public void addListener(UploadListener uploadListener) {
        listeners.add(uploadListener);
    }

    public void removeListener(UploadListener uploadListener) {
        listeners.remove(uploadListener);
    }

    /**
     * Every event that reaches listeners, whether success or failure, passes through here, so it
     * runs on the main thread.
     */
    public final void postToHandler(Runnable runnable) {
        handler.post(runnable);
    }

    /**
     * 上传内容
     *
     * @param path    文件路径, 不能为空否则回报错
     * @param tag     此次上传的唯一标识, 用于标记对哪个资源进行了操作, 不能为空否则回报错
     * @param ossType 上传类型, 见 OssUploadType.Type
     */
    public void upload(String path, @OssUploadType.Type int ossType, String tag) {

        // Both checks report through the listeners instead of throwing, and an empty tag is still
        // passed to them as given.
        if (TextUtils.isEmpty(path)) {
            notifyFailure(tag, new IllegalArgumentException("The path is null or empty"));
            return;
        }
        if (TextUtils.isEmpty(tag)) {
            notifyFailure(tag, new IllegalArgumentException("The tag is null or empty"));
            return;
        }
        //oss配置 类型 0 不配置 1阿里oss 2 minioS3配置 3腾讯云 4华为
        if (ossConfigType.equals("0")) {
            //直接使用默认
            String filePath = OssPathFactory.getUploadPath(ossConfigType, ossType);

            // Config "0" needs no credentials: the model carries only the path, tag, config type,
            // folder and "type" param, and the folder gets no generated file name appended.
            UploadModel.Builder builder = new UploadModel.Builder()
                    .localPath(path)
                    .tag(tag)
                    .ossConfigType(ossConfigType)
                    .uploadPath(filePath);
            builder.addParam("type", ossType);
            UploadModel model = builder.build();
            Uploader uploader = uploadClient.newUploader(model);
            // enqueue returns at once; the dispatcher runs the upload on a worker thread, which
            // reports back through uploadCallback.
            uploader.enqueue(uploadCallback);
        } else {
            //先获取 STS Token
            StsTokenApi stsTokenApi = new StsTokenApi();

            // The token request is asynchronous, and the upload is not enqueued until it returns.
            HttpEngine.postWithOwner(ApplicationLifecycle.getInstance(), stsTokenApi,
                    new SimpleHttpCallback<HttpData<StsTokenApi.STSTokenResult>>(new HttpListener<>()) {
                        @Override
                        public void onSucceed(HttpData<StsTokenApi.STSTokenResult> result) {
                            if (result.getData() != null) {
                                StsTokenApi.STSTokenResult stsTokenResult = result.getData();

                                File originFile = new File(path);
                                // The object name hashes the current millisecond concatenated with
                                // the local file name, so the input differs for uploads of the
                                // same file made at different milliseconds.
                                String name = StringUtils.hash(System.currentTimeMillis() + originFile.getName());
                                //设置上传路径
                                String filePath = OssPathFactory.getUploadPath(ossConfigType, ossType) + name;

                                UploadModel.Builder builder = new UploadModel.Builder()
                                        .localPath(path)
                                        .tag(tag)
                                        .uploadPath(filePath);
                                builder.addParam("type", ossType);
                                UploadModel model = builder.build();
                                StsTokenApi.STSTokenResult.CredentialsBean credentialsBean = stsTokenResult.getCredentials();
                                // The STS credentials and the fields from loadConfig are copied
                                // onto the model at this point, so a later loadConfig call does
                                // not affect an upload that has already been built.
                                model.ossAccessId(credentialsBean.getAccessKeyId())  //ossAccessId
                                        .ossBucketName(bucketName)  //ossBucketName
                                        .ossEndPoint(endPoint)  //ossEndPoint
                                        .ossRegionId(regionId)  //ossRegionId
                                        .ossSecret(credentialsBean.getAccessKeySecret())  //ossSecret
                                        .securityToken(credentialsBean.getSecurityToken())  //securityToken
                                        .ossExpiration(credentialsBean.getExpiration())  //ossExpiration
                                        .ossConfigType(ossConfigType)  //ossConfigType
                                        //华为是否使用自定义域名
                                        .useCustomDomain(useCustomDomain)
                                        //华为自定义下载域名
                                        .customDomainGet(customDomainGet);

                                Uploader uploader = uploadClient.newUploader(model);
                                uploader.enqueue(uploadCallback);
                            } else {
                                // A successful HTTP call that returns no data is reported as an
                                // STS failure, using errorTypeOf(true).
                                notifyFailure(tag, new UploadException("sts token is null", errorTypeOf(true)));
                            }
                        }

                        @Override
                        public void onFail(Exception e) {
                            notifyFailure(tag, new UploadException("sts onFail 接口獲取失敗, e= " + e.toString(), errorTypeOf(true)));
                        }
                    });
        }
    }

    /**
     * An exception that is already an UploadException passes through unchanged; anything else is
     * wrapped with its toString as the message and the non-STS error type.
     */
    private void notifyListeners(Exception e, String tag) {
        for (UploadListener uploadListener : listeners) {
            if (e instanceof UploadException) {
                uploadListener.onFailure(tag, e);
            } else {
                uploadListener.onFailure(tag, new UploadException(e.toString(), errorTypeOf(false)));
            }
        }
    }

    public final void notifyFailure(String tag, Exception e) {
        postToHandler(() -> notifyListeners(e, tag));
    }

    /**
     * The error type code comes from Utils, based on the current config type and on whether the
     * failure happened in the STS step.
     */
    public final String errorTypeOf(boolean isSts) {
        return Utils.getTypeCode(ossConfigType, isSts);
    }
}

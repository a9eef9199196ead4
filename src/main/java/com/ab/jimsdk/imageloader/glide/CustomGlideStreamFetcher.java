/*
 * Glide data fetcher that downloads an image with OkHttp and gives Glide a decrypted stream.
 * loadData copies the GlideUrl's address and headers into a request, stores the callback and
 * enqueues the call with this object as the OkHttp Callback. onResponse wraps the body in a
 * length-checked stream and passes it through XORCipherUtil.decryptStream. Transport errors,
 * non-2xx responses and decryption failures are reported to onLoadFailed and recorded. cancel
 * aborts the stored call, and cleanup, which Glide calls when it is done with the data, closes the
 * stream and body and drops the callback.
 */
package com.ab.jimsdk.imageloader.glide;

import androidx.annotation.NonNull;

import com.ab.jimsdk.utils.XORCipherUtil;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;
import com.bumptech.glide.util.Preconditions;
import com.drasano.LoganHelper;
import com.drasano.RecordHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 解密图片
 */
public class CustomGlideStreamFetcher implements DataFetcher<InputStream>, Callback {

    // 用于网路请求
    public final Call.Factory callFactory;
    // 在load时由外界传入
    public final GlideUrl url;
    // 自定义网路请求结束后的回调
    public DataCallback<? super InputStream> callback;
    // 网络请求的响应体
    public ResponseBody responseBody;
    /**
     * volatile because Glide may call cancel on a different thread from the one that ran loadData.
     */
    public volatile Call call;
    public InputStream stream;

    public CustomGlideStreamFetcher(Call.Factory client, GlideUrl url) {
        callFactory = client;
        this.url = url;
    }

    /**
     * 当不需要inputStream资源时的清理环境
     */
    @Override
    public void cleanup() {
        // A close failure is ignored because the data is no longer needed at this point.
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {
            // Ignored
        }
        if (responseBody != null) {
            responseBody.close();
        }
        callback = null;
    }

    /**
     * 取消网络请求
     */
    @Override
    public void cancel() {
        // Reading the field once into a local means the null check and the cancel act on the same
        // Call object.
        Call local = call;
        if (local != null) {
            local.cancel();
        }
    }

    /**
     * 首先，是对页面中load的inputStream这个资源，是什么类型的
     */
    @Override
    @NonNull
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    /**
     * 当前获取的是一种远程数据
     */
    @Override
    @NonNull
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    /**
     * 记录了访问网络的具体逻辑
     * 本质上使用okhttp发起请求
     * 然后在成功或失败的回调里回调外界的callback
     */
    @Override
    public void loadData(@NonNull Priority priority, @NonNull final DataCallback<? super InputStream> callback) {
        Request.Builder requestBuilder = new Request.Builder().url(url.toStringUrl());
        for (Map.Entry<String, String> headerEntry : url.getHeaders().entrySet()) {
            String key = headerEntry.getKey();
            requestBuilder.addHeader(key, headerEntry.getValue());
        }
        Request request = requestBuilder.build();
        this.callback = callback;
        // The call is stored before it is enqueued so that cancel can reach it as soon as the
        // request exists.
        call = callFactory.newCall(request);
        call.enqueue(this);
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        // The failure is recorded against the url before Glide is told, so the record is written
        // even if the callback throws.
        RecordHelper.getInstance().recordImage(url.toStringUrl(), "onFailure", e);
        callback.onLoadFailed(e);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        responseBody = response.body();
        // isSuccessful covers status codes 200 to 299; a 404, for example, takes the else branch.
        if (response.isSuccessful()) {
            // checkNotNull throws if the response has no body. contentLength is -1 when the server
            // sends no length, and that value goes to both the wrapper and the decryption.
            long contentLength = Preconditions.checkNotNull(responseBody).contentLength();
            stream = ContentLengthInputStream.obtain(responseBody.byteStream(), contentLength);
            try {
                // Decryption runs here on OkHttp's callback thread; any exception it throws
                // becomes a load failure instead of escaping to OkHttp.
                callback.onDataReady(XORCipherUtil.decryptStream(stream,contentLength));
            }catch (Exception e){
                // 解密失败，回调失败
                callback.onLoadFailed(e);
                // 上报 Logan
                LoganHelper.getSingleton().logCustom("EncryptFile", String.format("文件解密失败，调用类：%s,失败原因：%s", CustomGlideStreamFetcher.class.getSimpleName(), e.toString()));
                // The content length is included in the record to help match failures against the
                // size of the response.
                RecordHelper.getInstance().recordImage(url.toStringUrl(), "onResponse XOR decrypt failed, contentLength: " + contentLength, e);
            }
        } else {
            // The HttpException carries the server's status message and code, for example 404.
            HttpException e = new HttpException(response.message(), response.code());
            callback.onLoadFailed(e);
            RecordHelper.getInstance().recordImage(url.toStringUrl(), "onResponse not successful", e);
        }
    }
}

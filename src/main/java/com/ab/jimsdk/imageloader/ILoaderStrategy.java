/*
 * Contract through which ImageLoader loads, pauses, stops, resumes and releases image requests;
 * GlideLoader is the implementation created by default.
 */
package com.ab.jimsdk.imageloader;

import android.content.Context;

public interface ILoaderStrategy {

    /**
     * 加载图片
     */
    void load(LoaderOptions params);

    /** 暂停图片的加载和渲染 */
    void pauseRequests(Context context);

    /** 暂停正在运行和将来的请求 */
    void pauseAllRequests(Context context);

    /** 停止图片加载 */
    void stop(Context context);

    /** 恢复暂停的请求 */
    void resumeRequests(Context context);

    /**
     * 清除glideManager
     */
    void release();

}

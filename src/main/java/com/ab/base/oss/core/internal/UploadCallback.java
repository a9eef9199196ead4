package com.ab.base.oss.core.internal;

import com.ab.base.oss.core.UploadResult;

/**
 * Every method gets the model key as tag, so one callback can serve several uploads.
 */
public interface UploadCallback {
  /**
   * 开始
   * @param tag 标签
   */
  void onStart(String tag);

  /**
   * 进度
   * @param tag 标签
   * @param max 最大值
   * @param progress 当前值
   */
  void onProgress(String tag, long max, long progress);

  /**
   * 失败
   * @param tag 标签
   * @param e 异常
   */
  void onFailure(String tag, Exception e);

  /**
   * 成功
   * @param tag 标签
   * @param result 结果
   */
  void onSuccess(String tag, UploadResult result);

  /**
   * 停止
   * @param tag 标签
   */
  default void onStop(String tag) {
  }
}

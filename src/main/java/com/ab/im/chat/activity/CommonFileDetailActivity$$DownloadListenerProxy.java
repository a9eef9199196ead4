/*
 * Forwards Aria download-task callbacks to the activity passed to setListener, which must be
 * called first because the field is null until then. Both stop and resume go to the one
 * onTaskStopOrResume handler. A failure's exception is not passed on.
 */
package com.ab.im.chat.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class CommonFileDetailActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {

  private CommonFileDetailActivity activity;

  @Override
  public void setListener(Object obj) {
    activity = (CommonFileDetailActivity) obj;
  }

  @Override
  public void onPre(DownloadTask task) {
    activity.onTaskPre(task);
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    activity.onTaskComplete(task);
  }

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    activity.onTaskFail(task);
  }

  @Override
  public void onTaskResume(DownloadTask task) {
    activity.onTaskStopOrResume(task);
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    activity.onTaskRunning(task);
  }

  @Override
  public void onTaskStop(DownloadTask task) {
    activity.onTaskStopOrResume(task);
  }
}

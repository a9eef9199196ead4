/*
 * Bridges Aria's normal-task listener to UpdateService: setListener casts and keeps the target,
 * and each of the four download events then calls the matching handle method, passing only the
 * task. setListener must run first, because every event uses the stored target.
 */
package com.ab.base.service;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class UpdateService$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private UpdateService obj;

  public void setListener(Object obj) {
    this.obj = (UpdateService) obj;
  }

  public void onPre(DownloadTask task) {
    obj.handlePre(task);
  }

  public void onTaskComplete(DownloadTask task) {
    obj.handleComplete(task);
  }

  public void onTaskFail(DownloadTask task, Exception e) {
    obj.handleFail(task);
  }

  public void onTaskRunning(DownloadTask task) {
    obj.handleRunning(task);
  }
}

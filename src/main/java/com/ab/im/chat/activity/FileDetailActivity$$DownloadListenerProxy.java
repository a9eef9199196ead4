/*
 * Forwards Aria download-task callbacks for one FileDetailActivity to that activity's handler
 * methods. setListener must run before any callback arrives, because every handler dereferences
 * the stored activity.
 */
package com.ab.im.chat.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class FileDetailActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private FileDetailActivity obj;

  @Override
  public void setListener(Object obj) {
    // Anything other than a FileDetailActivity makes this cast throw ClassCastException.
    this.obj = (FileDetailActivity) obj;
  }

  @Override
  public void onPre(DownloadTask task) {
    obj.onDownloadPre(task);
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    obj.onDownloadComplete(task);
  }

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    // The exception is dropped, so the handler receives only the task.
    obj.onDownloadFail(task);
  }

  @Override
  public void onTaskResume(DownloadTask task) {
    // Resume and stop share one handler, which only redraws the button.
    obj.onDownloadStateChange(task);
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    obj.onDownloadRunning(task);
  }

  @Override
  public void onTaskStop(DownloadTask task) {
    obj.onDownloadStateChange(task);
  }
}

/*
 * Downloads an update APK in a foreground service and hands the finished file to the installer.
 * onStartCommand reads the version and URL extras, registers the service with Aria, and then
 * creates or resumes the download task. Aria then calls the annotated handlers, and each handler
 * skips tasks for any other URL. Progress is shown by reposting a single foreground notification.
 * Completion or failure removes that notification and stops the service, and onDestroy then
 * cancels the task and unregisters.
 */
package com.ab.base.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.ab.base.R;
import com.ab.base.utils.ToastUtil;
import com.ab.jimsdk.utils.NotificationUpdateUtil;
import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class UpdateService extends Service {
    /**
     * Sentinel meaning no Aria task id is held; it decides between creating and resuming, and
     * whether onDestroy cancels anything.
     */
    private static final long INVALID_ID = -1L;
    public String downloadUrl;
    public String newVersion;
    public long downloadId = INVALID_ID;
    /**
     * One id is shared by the first foreground notification, every progress repost and the cancel
     * on completion or failure.
     */
    private static final int PROGRESS_NOTIFY_ID = 100012;

    /**
     * Read only in onCreate, so it must be set before the service is first created to affect the
     * notification.
     */
    public static int notificationStyle;

    public static void setNotificationStyle(int style) {
        UpdateService.notificationStyle = style;
    }

    public UpdateService() {
    }

    public final void startDownload() {
        if (TextUtils.isEmpty(downloadUrl)) {
            ToastUtil.show(R.string.pop_update_download_error);
            return;
        }
        try {
            String filePath = getExternalFilesDir("apk").getPath();
            // The apk directory is emptied first, and the file is then named from newVersion; for
            // example, "2.1.0" gives 2.1.0.apk.
            FileUtils.deleteAllInDir(filePath);
            File file = new File(filePath, newVersion + ".apk");

            // Resume an existing task for this url if Aria already knows it
            AbsEntity taskEntity = Aria.download(this).getFirstDownloadEntity(downloadUrl);
            // A null entity means Aria has no task for this URL; it maps to INVALID_ID so the
            // branch below creates one.
            downloadId = taskEntity != null ? taskEntity.getId() : INVALID_ID;

            if (downloadId == INVALID_ID) {
                // create() returns the new task id, which is kept so onDestroy can cancel it.
                downloadId = Aria.download(this)
                        .load(downloadUrl)
                        .setFilePath(file.getPath())
                        .create();
            } else {
                Aria.download(this).load(downloadId).resume(true);
            }
        } catch (Exception e) {
            // Any failure above ends in the same error toast and no task, such as
            // getExternalFilesDir returning null when external storage is unavailable.
            ToastUtil.show(R.string.pop_update_download_error);
        }
    }

    /**
     * Handlers can be called for other tasks, so each one uses this URL match to react only to
     * downloadUrl; a null task never matches.
     */
    public final boolean isCurrentDownload(DownloadTask task) {
        return task != null && task.getDownloadEntity().getUrl().equals(downloadUrl);
    }

    @Download.onPre
    public void handlePre(DownloadTask task) {
        if (!isCurrentDownload(task)) {
            return;
        }
        // Shows an empty progress bar as soon as the task is about to start.
        this.updateProgress(0);
    }

    @Download.onTaskComplete
    public void handleComplete(DownloadTask task) {
        if (!isCurrentDownload(task)) {
            return;
        }
        // Passes the downloaded file to the installer before the notification is removed and the
        // service stops.
        AppUtils.installApp(task.getFilePath());
        stopForeground(true);
        NotificationManagerCompat.from(this).cancel(PROGRESS_NOTIFY_ID);
        stopSelf();
    }

    @Download.onTaskFail
    public void handleFail(DownloadTask task) {
        if (!isCurrentDownload(task)) {
            return;
        }
        // Shows the same error toast as startDownload, then tears down exactly as completion does.
        ToastUtil.show(R.string.pop_update_download_error);
        stopForeground(true);
        NotificationManagerCompat.from(this).cancel(PROGRESS_NOTIFY_ID);
        stopSelf();
    }

    @Download.onTaskRunning
    public void handleRunning(DownloadTask task) {
        if (!isCurrentDownload(task)) {
            return;
        }
        int percent = task.getPercent();
        updateProgress(percent);
    }


    @SuppressLint("SetTextI18n")
    public final void updateProgress(int percent) {
        // Negative percentages are clamped to 0, so -1 shows an empty bar; the bar's maximum is
        // 100.
        percent = Math.max(percent, 0);
        NotificationUpdateUtil.getInstance().getBuilder().setProgress(100, percent, false);
        // Calling startForeground again with the same id replaces the shown notification, which is
        // how each new percentage reaches the user.
        startForeground(PROGRESS_NOTIFY_ID, NotificationUpdateUtil.getInstance().getBuilder().build());
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // On API 26 and above, the service enters the foreground as soon as it is created, using
        // the styled notification; any exception from startForeground is caught, so creation
        // continues.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification notification = NotificationUpdateUtil.getInstance().createNotification(this, notificationStyle);
            try {
                startForeground(PROGRESS_NOTIFY_ID, notification);
            } catch (Exception e) {
                e.getMessage();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels only a task that was created or resumed.
        if (downloadId != INVALID_ID) {
            Aria.download(this).load(downloadId).cancel();
        }
        // Pairs with the register call in onStartCommand.
        Aria.download(this).unRegister();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The starter must supply the extras "newVersion" and "downUrl"; a missing URL makes
        // startDownload show the error toast.
        newVersion = intent.getStringExtra("newVersion");
        downloadUrl = intent.getStringExtra("downUrl");
        // Registering before startDownload lets this instance's annotated handlers receive the
        // task's first events.
        Aria.download(this).register();
        startDownload();
        // The system will not recreate the service after killing it, so a download lost that way
        // is not restarted.
        return START_NOT_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }
}

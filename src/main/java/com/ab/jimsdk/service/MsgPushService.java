/*
 * Android service that, on its first start command, launches a thread which wakes every three
 * seconds until onDestroy clears the running flag, and returns START_STICKY so the system restarts
 * it after a kill. On Android O and later it enters the foreground with a notification built from
 * the static notificationId, so setNotificationId must run before the service is created.
 */
package com.ab.jimsdk.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.ab.jimsdk.utils.NotificationUtil;
import com.drasano.Logger;

public class MsgPushService extends Service {

    public boolean started = false;

    public boolean running = true;
    public static int notificationId;
    public Thread pushThread;

    public static void setNotificationId(int id) {
        notificationId = id;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new MyBinder();
    }

    public static class MyBinder extends Binder {
    }

    public interface ResultListener {

    }

    @Override
    public void onCreate() {
        super.onCreate();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification notification = NotificationUtil.getInstance().createNotification(this, notificationId);
            try {
                // The foreground id is the fixed 10000, not notificationId; any exception is
                // swallowed so creation still finishes.
                startForeground(10000, notification);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing running ends the thread's loop at its next check, and the interrupt cuts its
        // current sleep short.
        running = false;
        if (pushThread != null) {
            pushThread.interrupt();
        }
        started = false;
        Logger.logDefault("onDestroy");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.logDefault("onStartCommand");
        if (!started) {
            // Set before the thread exists, so repeated start commands never launch a second
            // thread.
            started = true;
            pushThread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    while (isRunning(MsgPushService.this)) {
                        try {
                            Thread.sleep(3 * 1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            pushThread.start();
        }
        return START_STICKY;
    }

    public static boolean isRunning(MsgPushService service) {
        return service.running;
    }

}

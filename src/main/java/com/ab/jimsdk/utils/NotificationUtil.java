/*
 * Builds the app's two kinds of notifications and plays the alert that goes with a new message.
 * createNotification returns a silent, ongoing notice on a low-importance channel.
 * showNotification posts each message under one fixed id and then hands off to
 * notifyWithSoundAndVibrate. That method spaces alerts using the shared lastRingTime, then either
 * queues ringtone playback on a lazily started worker thread that reuses one MediaPlayer, or calls
 * the listener at once; vibration follows on its own flag. The listener fires when playback
 * completes, when starting it throws, or right away when no sound is played.
 */
package com.ab.jimsdk.utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.core.app.NotificationCompat;

import com.ab.imsdk.R;
import com.ab.jimsdk.jetim.JIMSdk;
import com.ab.jimsdk.jetim.manager.ConfigManager;
import com.owen.im.internal.tool.TimeUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class NotificationUtil {
    public Uri customRingtoneUri;
    public Handler workHandler;
    /**
     * Evaluates to "com.ab.jimsdk.utils.com.ab.jimsdk.utils.NotificationUtil", since getName()
     * already includes the package that is prefixed again.
     */
    public String channelId = "com.ab.jimsdk.utils." + NotificationUtil.class.getName();
    public String channelName = "CimPushKeepService";
    public String channelDescription = "Keep Cim push alive";
    public static final int MESSAGE_NOTIFICATION_ID = 1001;
    public String messageChannelId = "cim_message";
    public String messageChannelName = "CimMessage";

    public NotificationUtil() {
    }

    public static NotificationUtil instance = null;
    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static NotificationUtil getInstance() {
        if (instance == null) {
            instance = new NotificationUtil();
        }
        return instance;
    }

    public MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Server time of the last alert allowed through; notifyWithSoundAndVibrate reads and updates
     * it to keep alerts at least 2000 ms apart.
     */
    public AtomicLong lastRingTime = new AtomicLong();

    {
        // Seeding with the creation time means an alert requested within 2000 ms of building the
        // instance is skipped.
        lastRingTime.set(TimeUtils.getServerTime());
    }

    /**
     * Tells the caller the alert step is over, whether the sound played to the end, failed to
     * start, or was not played.
     */
    public interface OnPlayRingStoneListener{
        void onComplete();
    }

    /**
     * 判断当前应用程序处于前台
     */
    public static boolean isAppInForeground(Context context) {
        //由于ActivityManager是一个系统级别的服务需要使用context.getSystemService(ACTIVITY_SERVICE)获取
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing ActivityManager or process list is treated as background.
        if (activityManager == null) {
            return false;
        }
        //通过ActivityManager.getRunningAppProcesses()；方法获取正在运行的程序
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null || appProcesses.size() == 0) {
            return false;
        }
        // Returns true only for a process named exactly like the package and ranked
        // IMPORTANCE_FOREGROUND; any other importance or process name falls through to false.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            //判断是否ProcessInfo.IMPORTANCE_FOREGROUND,判断是否是处在前台,在判断当前进程是不是需要的进程
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcess.processName.equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断手机是否处于正常响铃模式
     */
    public static boolean isRingerNormal(Context context) {
        // Starts false, so silent or vibrate ringer modes, a null AudioManager, or any thrown
        // exception all report false.
        boolean rValue = false;
        try {
            AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            int mode = am.getRingerMode();
            rValue = (mode == AudioManager.RINGER_MODE_NORMAL);
        } catch (Exception e) {
        }
        return rValue;
    }

    /**
     * Only builds the notification; the caller supplies the small icon and decides where to post
     * it.
     */
    public Notification createNotification(Context context, int smallIcon) {
        // "cim_push" is just the starting channel id; on Android O and later it is replaced by
        // channelId below, and earlier versions ignore channel ids.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "cim_push");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel whose id already exists only updates its name and description, so
            // this can run on every call; LOW importance keeps the notice silent.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setDescription(channelDescription);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
            builder.setChannelId(channelId);
        }
        Intent intentNewAct = new Intent();
        intentNewAct.setAction("com.ab.im.MainActivity");
        intentNewAct.setPackage(context.getPackageName());
        // Implicit intent by action, limited to this app's package; the same intent and request
        // code 0 in showNotification make both notifications resolve to the same PendingIntent.
        PendingIntent pendingIntentNewAct = PendingIntent.getActivity(context, 0, intentNewAct, PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntentNewAct);//设置实现跳转的意图
        builder.setSmallIcon(smallIcon);
        builder.setContentTitle(context.getString(R.string.receive_message_ing));
        builder.setAutoCancel(true);
        // Ongoing stops the notice from being swiped away, so auto-cancel only applies when it is
        // tapped.
        builder.setOngoing(true);
        return builder.build();
    }


    /**
     * 显示新消息通知，并按通知设置响铃、振动；响铃结束（或不响铃）后回调 listener
     */
    @SuppressLint("MissingPermission")
    public void showNotification(Context context, String title, String content, OnPlayRingStoneListener listener) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, messageChannelId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null) {
            // DEFAULT importance but no channel sound, so the system stays silent and the ringtone
            // played below is the only sound.
            NotificationChannel channel = new NotificationChannel(messageChannelId, messageChannelName, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
        }
        Intent intent = new Intent();
        intent.setAction("com.ab.im.MainActivity");
        intent.setPackage(context.getPackageName());
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true);
        if (notificationManager != null) {
            // The fixed id 1001 makes each new message replace the previous message notification
            // instead of stacking.
            notificationManager.notify(MESSAGE_NOTIFICATION_ID, builder.build());
        }
        // Voice and shake settings are read at every call, so a change applies from the next
        // message.
        ConfigManager.NotifySettings settings = JIMSdk.getInstance().getConfigManager().getNotifySettings();
        notifyWithSoundAndVibrate(context, settings.isVoiceEnabled(), settings.isShakeEnabled(), listener);
    }

    @SuppressLint("MissingPermission")
    public void notifyWithSoundAndVibrate(Context context, boolean withSound, boolean vibrate, OnPlayRingStoneListener listener) {
        long now = TimeUtils.getServerTime();
        // For example, with lastRingTime at 10000 a call at 11500 (gap 1500) is skipped while one
        // at 12100 proceeds; a skipped call still completes the listener and neither rings nor
        // vibrates.
        if (now - lastRingTime.get() < 2000) {
            if (listener != null) {
                listener.onComplete();
            }
            return;
        }
        // Recorded before the sound checks, so even a call that ends up silent opens a new 2000 ms
        // window.
        lastRingTime.set(now);
        //检查铃声模式 然后响铃和震动
        if (withSound && isRingerNormal(context)) {
            // The default notification sound is stored in the field, so it is resolved once and a
            // later setCustomRingtoneUri replaces it.
            if (!(customRingtoneUri != null)) {//not set custom ringtone
                customRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            }
            // Returns at once; the listener is called later from the completion callback or from
            // playRingtone's catch block.
            playRingtoneAsync(context, customRingtoneUri, listener);
        } else {
            if (listener != null) {
                listener.onComplete();
            }
        }
        // Depends only on the flag, not the ringer mode, and starts without waiting for the sound.
        if (vibrate) {
            VibrateUtils.vibrate(600);
        }
    }

    /**
     * @param context 上下文
     * @param uri     铃声地址
     */
    public void setCustomRingtoneUri(Context context, Uri uri) {
        // A null context or uri leaves the current ringtone unchanged; the context is not used
        // otherwise.
        if (context != null && uri != null) {
            customRingtoneUri = uri;
        }
    }

    public final void playRingtoneAsync(final Context context, final Uri uri, final OnPlayRingStoneListener listener) {
        // Unmutes the notification stream on the calling thread before playback is queued.
        setStreamMuted(context, false);
        // The worker thread is started on first use and kept, so every playback runs in order on
        // that one thread.
        if (workHandler == null) {
            HandlerThread workThread = new HandlerThread("Handler-NotificationUtil");
            workThread.start();
            workHandler = new Handler(workThread.getLooper());
        }
        workHandler.post(() -> playRingtone(listener, context, uri));
    }

    private void playRingtone(OnPlayRingStoneListener listener, Context context, Uri uri) {
        // Cuts off any sound still playing from an earlier alert before the shared player is
        // reused.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.setOnPreparedListener(null);
        mediaPlayer.setOnCompletionListener(mp -> notifyRingtoneComplete(listener, mp));
        // Reset returns the player to the idle state so a new data source can be set; audio
        // attributes are applied before preparing.
        mediaPlayer.reset();
        // NOTIFICATION_RINGTONE usage plays the sound on the ringtone and notification volume
        // rather than the media volume.
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .build());
        try {
            mediaPlayer.setDataSource(context, uri);
            mediaPlayer.setLooping(false);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            // Returns before the source is ready; playback starts in onPrepared.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // A failure in setDataSource or prepareAsync ends the alert at once so the caller is
            // not left waiting.
            if (listener != null) {
                listener.onComplete();
            }
        }
    }

    /**
     * Forwards the player's completion to the listener, tolerating a null listener.
     */
    public static void notifyRingtoneComplete(OnPlayRingStoneListener listener, MediaPlayer mp) {
        if (listener != null) {
            listener.onComplete();
        }
    }

    /**
     * 设置通知流的静音状态
     * @param mute 是否静音全局流声音
     */
    public static void setStreamMuted(Context context, boolean mute) {
        // Errors such as a null AudioManager or a refused mute change are printed and swallowed.
        try {
            AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            manager.setStreamMute(5, mute); // android.media.AudioManager.STREAM_NOTIFICATION = 5
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

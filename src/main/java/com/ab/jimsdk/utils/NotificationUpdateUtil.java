/*
 * Builds an ongoing low-importance notification with an indeterminate progress bar that opens an
 * activity in the app when tapped. On Android 8.0 and later it creates its own channel first. The
 * builder is kept so callers can fetch it with getBuilder and update the same notification later;
 * it is null until createNotification runs.
 */
package com.ab.jimsdk.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * 更新提示工具
 */
public class NotificationUpdateUtil {
    /**
     * A fixed prefix followed by the fully qualified class name.
     */
    public String channelId = "com.ab.imsdk.utils."+NotificationUpdateUtil.class.getName();
    public String channelName = "AppUpdateService";
    public String channelDescription = "Keep Down alive";
    public static NotificationUpdateUtil instance;
    public NotificationCompat.Builder builder;

    /**
     * Created lazily without locking.
     */
    public static NotificationUpdateUtil getInstance(){
        if (instance==null){
            instance=new NotificationUpdateUtil();
        }
        return instance;
    }

    public Notification createNotification(Context context, int smallIconRes){
        // Starts on "cim_push". On Android 8.0 and later it is switched to channelId below; older
        // versions ignore the channel id.
        builder=new NotificationCompat.Builder(context, "cim_push");
        //首先判断是否是android8.0以上的系统
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            NotificationManager manager=(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            //android8.0以上的系统，新建消息通道
            NotificationChannel channel;

            //用户可见的通道名称
            //通道的重要程度
            channel=new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
            //通道描述信息
            channel.setDescription(channelDescription);
            if (manager!=null){
                // Creating a channel whose id already exists does not add a second one, so
                // repeated calls reuse the same channel.
                manager.createNotificationChannel(channel);
            }
            builder.setChannelId(channelId);
        }
        Intent intent=new Intent();
        // The intent is matched by action within the app's own package. Apps targeting Android 12
        // and later must set FLAG_IMMUTABLE or FLAG_MUTABLE on a PendingIntent.
        intent.setAction("com.ab.im.MainActivity");
        intent.setPackage(context.getPackageName());
        PendingIntent pendingIntent=PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);
        builder.setSmallIcon(smallIconRes);
        builder.setOngoing(true);
        // Max 100, current 0, indeterminate true: an animated bar with no fixed percentage until
        // the caller updates it through the builder.
        builder.setProgress(100, 0, true);
        return builder.build();
    }

    public NotificationCompat.Builder getBuilder() {
        return builder;
    }
}

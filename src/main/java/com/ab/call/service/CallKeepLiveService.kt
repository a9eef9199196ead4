/*
 * Keeps the call process running in the foreground with an ongoing notification for as long as a
 * call lasts. The companion's start and stop first check whether the service is already running,
 * so a repeated start or a stop on an idle service sends no intent. onCreate posts the first
 * notification through startForeground. A bound client gets the service from CallKeepLiveBinder
 * and calls updateNotificationContent to repost the same notification id with an elapsed-time
 * title. Removing the app's task stops the service.
 */
package com.ab.call.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.ab.base.ability.CallAbilityManager
import com.ab.call.R
import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.StringUtils

class CallKeepLiveService : Service() {

    companion object {

        /**
         * Shared by startForeground and updateNotificationContent, so each update replaces the
         * ongoing notification instead of adding a second one.
         */
        private const val NOTIFICATION_ID = 6001

        /**
         * On O and later, startForegroundService obliges the service to call startForeground
         * shortly after starting; onCreate does that.
         */
        fun start(context: Context) {
            if (ServiceUtils.isServiceRunning(
                    CallKeepLiveService::class.java.getName()
                )
            ) {
                return
            }
            val serviceIntent = Intent(context, CallKeepLiveService::class.java)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //info: 高版本上不能使用startService直接启动服务，直接使用会抛异常
                context.startForegroundService(serviceIntent)
            } else {
                context.startService(serviceIntent)
            }
        }

        /**
         * 停止服务
         */
        fun stop(context: Context) {
            if (!ServiceUtils.isServiceRunning(
                    CallKeepLiveService::class.java.getName()
                )
            ) {
                return
            }
            val serviceIntent = Intent(context, CallKeepLiveService::class.java)
            context.stopService(serviceIntent)
        }
    }

    /**
     * Both notification builders post to this single channel id.
     */
    private val CHANNEL_ID = "com.lzf.livekit.service." + CallKeepLiveService::class.java.name
    private val CHANNEL_NAME = "CallKeepLiveService"
    private val CHANNEL_DESCRIPTION: String = "Keep call alive"

    // 获取系统通知服务
    private val notificationManager: NotificationManager? by lazy {
        getSystemService(NOTIFICATION_SERVICE) as? NotificationManager
    }


    /**
     * Replaced on each bind; it lets a bound client reach this instance and call
     * updateNotificationContent.
     */
    private var binder: CallKeepLiveBinder? = null

    class CallKeepLiveBinder(val service: CallKeepLiveService) : Binder()


    /**
     * On O and later a notification needs its channel to exist first, so the channel is created
     * before every build. resId becomes the small icon, and the title is the plain on-call text.
     */
    private fun createForegroundNotification(resId: Int): Notification {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance)
            channel.description = CHANNEL_DESCRIPTION
            channel.setVibrationPattern(longArrayOf(0L, 1000L, 500L, 1000L))
            channel.enableVibration(true)
            notificationManager?.createNotificationChannel(channel)
        }

        val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)

        notificationBuilder.setSmallIcon(resId)
        notificationBuilder.setContentTitle(StringUtils.getString(R.string.call_tips_on_calling))

        return notificationBuilder.build()
    }

    /**
     * Same as createForegroundNotification except that duration follows the on-call text after a
     * space; for example "05:12" gives "<on-call text> 05:12". This variant sets no vibration on
     * the channel.
     */
    private fun createForegroundNotificationWithDuration(resId: Int, duration: String): Notification {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance)
            channel.description = CHANNEL_DESCRIPTION
            notificationManager?.createNotificationChannel(channel)
        }

        val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)

        notificationBuilder.setSmallIcon(resId)
        notificationBuilder.setContentTitle("${StringUtils.getString(R.string.call_tips_on_calling)} $duration")

        return notificationBuilder.build()
    }


    override fun onBind(intent: Intent): IBinder? {
        binder = CallKeepLiveBinder(this)
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        // The state value from CallAbilityManager is passed on as the small icon resource id.
        startForeground(NOTIFICATION_ID, createForegroundNotification(CallAbilityManager.getInstance().getState()))
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // With START_NOT_STICKY, the system does not recreate the service after killing the
        // process unless a new start arrives.
        return START_NOT_STICKY
    }

    /**
     *task被移除的时候调用
     */
    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        // Stopping here removes the foreground notification together with the task.
        stopSelf()
    }

    /**
     * Reposts under NOTIFICATION_ID with time added to the title. If the NotificationManager
     * lookup returned null, nothing is shown.
     */
    fun updateNotificationContent(time: String) {
        notificationManager?.notify(
            NOTIFICATION_ID, createForegroundNotificationWithDuration(
                CallAbilityManager.getInstance().getState(),
                time
            )
        )
    }

}

/*
 * Plays an incoming-call alert made of a looping vibration and a looping ringtone. startNotify
 * reads the shake and voice switches from the JIMSdk notify settings, then starts the vibration
 * and hands the bundled ringtone URI to startRing. startRing sends all MediaPlayer work to one
 * lazily created background HandlerThread. Because stop posts to that same thread, a stop always
 * runs after any start that was queued before it. One shared MediaPlayer is reset and reused for
 * every ring.
 */
package com.ab.call.util

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import com.ab.call.R
import com.ab.jimsdk.jetim.JIMSdk
import com.ab.jimsdk.utils.NotificationUtil
import com.ab.jimsdk.utils.VibrateUtils
import com.blankj.utilcode.util.Utils

@SuppressLint("MissingPermission")
object NotifyHelper {

    // 播放声音
    private val mediaPlayer = MediaPlayer()

    // 用于播放声音的handler
    private var handler: Handler? = null


    /**
     * Only RINGER_MODE_SILENT counts as silent, so in vibrate mode startNotify still vibrates; any
     * exception reads as not silent.
     */
    private fun isInSilentMode(): Boolean {
        try {
            val audioManager =
                Utils.getApp().applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            return audioManager.ringerMode == AudioManager.RINGER_MODE_SILENT
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * True only in RINGER_MODE_NORMAL, so both vibrate and silent mode cause the stream to be
     * muted below.
     */
    private fun isPhoneCanRing(): Boolean {
        try {
            val audioManager =
                Utils.getApp().applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            return audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Builds the thread once; later calls reuse the same handler, which keeps all player work in
     * call order.
     */
    private fun preHandler() {
        if (handler != null) {
            return
        }
        // 开启一个线程，放在后台播放声音
        val handlerThread = HandlerThread("Handler-MediaPlayer")
        handlerThread.start()
        // 跟在后台的线程绑定
        handler = Handler(handlerThread.looper)
    }

    private fun startRing(
        uri: Uri?,
        duration: Long,
        needTryDefault: Boolean = true
    ) {
        preHandler()
        // A null URI returns here, after the handler already exists, so a later stop still has a
        // thread to post to.
        if (uri == null) {
            return
        }
        // Passes true whenever the ringer mode is not normal.
        NotificationUtil.setStreamMuted(
            Utils.getApp().applicationContext,
            !isPhoneCanRing()
        )
        // 播放uri中的声音
        handler!!.post {
            // Clearing the listeners before reset keeps a pending prepared callback from an
            // earlier ring from starting playback.
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
            }
            mediaPlayer.setOnPreparedListener(null)
            mediaPlayer.setOnCompletionListener(null)
            mediaPlayer.reset()
            mediaPlayer.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .build()
            )
            try {
                mediaPlayer.setDataSource(Utils.getApp().applicationContext, uri)
                mediaPlayer.setLooping(true)
                mediaPlayer.setOnPreparedListener {
                    it.start()
                }
                // Playback starts only once the prepare finishes, in the prepared listener above.
                mediaPlayer.prepareAsync()
            } catch (e: Exception) {
                e.printStackTrace()
                // The retry passes false here, so a failing default URI does not trigger another
                // retry.
                if (!needTryDefault) {
                    return@post
                }
                // 播放失败时改用系统默认铃声
                startRing(
                    RingtoneManager.getValidRingtoneUri(
                        Utils.getApp().applicationContext
                    ),
                    0L,
                    false
                )
            }
        }
        // A duration of 0 means play until stopNotify; both calls in this object pass 0L, so no
        // timed stop is scheduled.
        if (duration > 0L) {
            // post到handler中，在未来某一时刻运行
            handler!!.postDelayed({
                stop()
            }, duration)
        }
    }

    /**
     * Vibration is cancelled at once on the caller's thread, while the player stop is queued
     * behind any pending start.
     */
    private fun stop() {
        VibrateUtils.cancelVibrate()
        handler?.post {
            // Dropping the listener keeps a prepare that is still in progress from starting the
            // sound after this stop.
            mediaPlayer.setOnPreparedListener(null)
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
            }
        } ?: return
    }

    /**
     * 开始提示音
     */
    fun startNotify() {
        val vibrate = JIMSdk.getInstance().getConfigManager().getNotifySettings()
            .isShakeEnabled()
        val sound = JIMSdk.getInstance().getConfigManager().getNotifySettings()
            .isVoiceEnabled()
        if (!isInSilentMode() && vibrate) {
            // One cycle is 0 + 400 + 200 + 400 = 1000 ms, and repeat index 0 loops it until stop
            // cancels the vibration.
            val pattern = longArrayOf(
                0, 400, 200, 400
            ) // 停止 开启 停止 开启
            VibrateUtils.vibratePattern(pattern, 0) // repeat表示从数组的第几个位置开始循环
        }
        if (sound) {
            startRing(
                Uri.parse(
                    "android.resource://" + Utils.getApp().applicationContext.packageName + "/" + R.raw.ringtone
                ),
                0L
            )
        }
    }

    fun stopNotify() {
        stop()
    }
}

package com.ab.call.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

/**
 * HOME键/最近任务键监听器
 */
class HomeWatcher(
    private val mContext: Context,
    private val mListener: OnHomePressedListener?
) {
    /**
     * Filter to listen for the HOME home button short press
     */
    private val filter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)

    /**
     * Broadcast receiver that listens for the HOME home button short press
     */
    private val receiver: InnerReceiver = InnerReceiver()

    /**
     * Reason extras that count as a HOME press; any other reason, including a missing one,
     * triggers no callback.
     */
    private val homeKeyReasons = setOf("homekey", "home", "assist")
    /**
     * Reason extras treated as the recent-apps key; the two sets share no value, so at most one
     * callback fires.
     */
    private val recentAppsReasons = setOf("recentapps", "recent", "fs_gesture")

    /**
     * Guards against registering twice and against unregistering a receiver that was never
     * registered, which throws.
     */
    private var isRegistered = false

    interface OnHomePressedListener {
        /**
         * Callback for the HOME home button press event
         */
        fun onHomePressed()
        /**
         * Callback for the recentapps button press event
         */
        fun onRecentAppsPressed()
    }

    fun startWatch() {
        if (!isRegistered) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // From Android O on, the receiver is registered as not exported, so apps
                    // outside this one cannot deliver broadcasts to it.
                    mContext.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
                } else {
                    mContext.registerReceiver(receiver, filter)
                }
                // Set only after registration succeeds, so a failed start leaves stopWatch a
                // no-op.
                isRegistered = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun stopWatch() {
        if (isRegistered) {
            try {
                mContext.unregisterReceiver(receiver)
                // Stays true if unregistering throws, so a later stopWatch tries again.
                isRegistered = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Innerclass to listen for the HOME home button short press
     */
    inner class InnerReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS) {
                val reason = intent.getStringExtra("reason")
                // A null listener makes every broadcast a no-op.
                val listener = this@HomeWatcher.mListener ?: return
                when {
                    reason in homeKeyReasons -> listener.onHomePressed() // home键
                    reason in recentAppsReasons -> listener.onRecentAppsPressed() // 最近任务键（任务列表键）
                }
            }
        }
    }
}

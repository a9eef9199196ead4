/*
 * Calls one runnable again and again on the main thread. init starts a Timer that waits 1 s, then
 * every 2 s posts the runnable last given to set.
 */
package com.ab.call.util

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask

object SyncTimer {

    fun init() {
        val handler = Handler(Looper.getMainLooper())
        GlobalScope.launch {
            // 未调用set()时在此处抛出异常
            userRunnable
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // updateUi is read at each tick, so calling set again swaps the runnable for
                    // later ticks.
                    handler.post(updateUi())
                }
            }, 1000L, 2000L)
        }
    }

    private lateinit var userRunnable: Runnable

    internal fun updateUi(): Runnable {
        return userRunnable
    }

    fun set(runnable: Runnable) {
        this.userRunnable = runnable
    }
}

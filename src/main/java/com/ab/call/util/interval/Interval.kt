/*
 * Runs a repeating tick on the main thread through one Handler. start posts the tick after
 * initialDelay; each tick then calls every subscribe block with the current count, increments the
 * count and reposts itself after period. stop cancels the pending tick and calls every finish
 * block with the count reached. For example, with no initial delay, a period of 1 second and stop
 * at 2.5 seconds, the blocks see 0, 1 and 2 and finish gets 3.
 */
package com.ab.call.util.interval

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

/**
 * 主线程计时器: 延迟 initialDelay 后每隔 period 回调一次 subscribe, 参数为从 0 开始的次数;
 * stop() 停止并回调 finish.
 */
class Interval(
    private val period: Long,
    private val unit: TimeUnit,
    private val initialDelay: Long = 0
) {

    private val handler = Handler(Looper.getMainLooper())
    private val subscribeList = mutableListOf<Interval.(Long) -> Unit>()
    private val finishList = mutableListOf<Interval.(Long) -> Unit>()
    private var running = false

    var count: Long = 0
        private set

    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            subscribeList.forEach { it.invoke(this@Interval, count) }
            // running is checked again after the blocks have run, because a block may call stop();
            // without that check the tick would repost itself after being cancelled.
            count++
            if (running) handler.postDelayed(this, unit.toMillis(period))
        }
    }

    fun subscribe(block: Interval.(Long) -> Unit): Interval {
        subscribeList.add(block)
        return this
    }

    fun finish(block: Interval.(Long) -> Unit): Interval {
        finishList.add(block)
        return this
    }

    fun start(): Interval {
        if (running) return this
        running = true
        count = 0
        handler.postDelayed(tick, unit.toMillis(initialDelay))
        return this
    }

    fun stop() {
        if (!running) return
        running = false
        handler.removeCallbacks(tick)
        finishList.forEach { it.invoke(this, count) }
    }
}

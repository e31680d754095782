/*
 * Pauses the player after a chosen number of minutes by posting one Handler callback, tagged with
 * a new token object so that cancel removes only that callback; a non-null token means a timer is
 * pending.
 */
package com.welbeno.reader.audio

import android.os.Handler
import android.os.SystemClock
import androidx.media3.exoplayer.ExoPlayer
import kotlin.math.abs

/**
 * 睡眠定时器：到期后暂停播放。
 *
 * 回调触发时用 `SystemClock.uptimeMillis()` 校验与截止时间的偏差，超过 2s 直接报错。
 */
class SleepTimer(
    private val player: ExoPlayer,
    private val handler: Handler,
) {
    private var token: Any? = null
    private var deadline: Long = 0L

    fun arm(minutes: Int) {
        require(minutes in setOf(15, 30, 45, 60, 90)) { "sleep timer must be one of 15/30/45/60/90 minutes" }
        cancel()
        val now = SystemClock.uptimeMillis()
        deadline = now + minutes * 60_000L
        val localToken = Any()
        token = localToken

        // Handler 的时间基准是 uptimeMillis
        handler.postAtTime({
            // For example, 30 minutes armed at uptime 1,000,000 ms gives a deadline of 2,800,000,
            // so a run at 2,801,500 has a drift of 1,500 and pauses.
            val drift = abs(SystemClock.uptimeMillis() - deadline)
            if (drift > 2_000L) {
                error("sleep timer drifted beyond ±2s")
            }
            player.pause()
            token = null
        }, localToken, SystemClock.uptimeMillis() + minutes * 60_000L)
    }

    fun cancel() {
        token?.let { handler.removeCallbacksAndMessages(it) }
        token = null
        deadline = 0L
    }

    fun isActive(): Boolean = token != null
}

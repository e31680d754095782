/*
 * Gathers playback timing for one chapter at a time and sends it to analytics. onChapterStart
 * resets all state and must come first, or first-frame latency is never reported. Paired rebuffer
 * start and end calls add to a count and a total duration. onChapterEnd sends that summary without
 * clearing it. Decode errors are reported right away.
 */
package com.welbeno.reader.audio

import android.os.SystemClock
import androidx.media3.common.PlaybackException
import com.welbeno.reader.core.analytics.AnalyticsManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.collections.mapOf

@Singleton
class AudioPlayerTelemetry @Inject constructor(
    private val analytics: AnalyticsManager
) {
    /**
     * Timestamps come from elapsedRealtime, and 0 means no chapter has started yet.
     */
    private var chapterStartedAt: Long = 0L
    private var firstFrameReported = false
    private var rebufferCount = 0
    /**
     * 0 means no rebuffer is in progress.
     */
    private var rebufferStartedAt: Long = 0L
    private var rebufferTotalMs: Long = 0L

    fun onChapterStart() {
        chapterStartedAt = SystemClock.elapsedRealtime()
        rebufferCount = 0
        rebufferTotalMs = 0L
        rebufferStartedAt = 0L
        firstFrameReported = false
    }

    fun onFirstFrame(bid: Int, zid: Int) {
        // Latency is sent at most once per chapter, and only after onChapterStart.
        if (firstFrameReported || chapterStartedAt == 0L) return
        firstFrameReported = true
        val latency = SystemClock.elapsedRealtime() - chapterStartedAt
        analytics.trackEvent(
            "audio_player_first_frame",
            mapOf("bid" to bid, "zid" to zid, "latency_ms" to latency),
        )
    }

    fun onRebufferStart() {
        // A repeated start with no end in between is counted once.
        if (rebufferStartedAt == 0L) {
            rebufferStartedAt = SystemClock.elapsedRealtime()
            rebufferCount++
        }
    }

    fun onRebufferEnd() {
        if (rebufferStartedAt > 0L) {
            // For example, a start at 10000 ms and an end at 10750 ms add 750 to the total.
            rebufferTotalMs += SystemClock.elapsedRealtime() - rebufferStartedAt
            rebufferStartedAt = 0L
        }
    }

    fun onDecodeError(bid: Int, zid: Int, error: PlaybackException) {
        analytics.trackError(error, "audio_player")
        analytics.trackEvent(
            "audio_player_decode_error",
            mapOf("bid" to bid, "zid" to zid, "error_code" to error.errorCode),
        )
    }

    fun onChapterEnd(bid: Int, zid: Int) {
        // A rebuffer that is still open at chapter end is counted but adds no duration.
        if (rebufferCount > 0) {
            analytics.trackEvent(
                "audio_player_rebuffer",
                mapOf(
                    "bid" to bid,
                    "zid" to zid,
                    "count" to rebufferCount,
                    "total_duration_ms" to rebufferTotalMs,
                ),
            )
        }
    }
}

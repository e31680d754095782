/*
 * Saves playback progress for a book and chapter id pair through the repository. start runs a
 * ten-second heartbeat on the main dispatcher, which reads the player there and does each save in
 * an IO coroutine; onPause and onChapterEnd save once straight away. The heartbeat reads
 * currentBid, currentZid and pauseStartedAt, which onPause and onResume change, and start cancels
 * any earlier heartbeat.
 */
package com.welbeno.reader.audio

import android.os.SystemClock
import androidx.media3.exoplayer.ExoPlayer
import com.welbeno.reader.domain.repository.AudioRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 播放进度上报到 server：
 *  - 播放期间每 10 秒上报一次进度
 *  - 暂停超过 30s 后心跳不再上报
 *  - 暂停与章节结束时立即上报一次
 */
class ProgressReporter(
    private val player: ExoPlayer,
    private val repository: AudioRepository,
    private val scope: CoroutineScope,
) {
    private var heartbeatJob: Job? = null
    private var currentBid: Int = 0
    private var currentZid: Int = 0
    private var pauseStartedAt: Long = 0L

    private suspend fun report(bid: Int, zid: Int, posMs: Long, durMs: Long) {
        // Ids of zero or below mean there is no chapter, so nothing is saved; negative position or
        // duration values are raised to 0.
        if (bid <= 0 || zid <= 0) return
        repository.saveProgress(bid, zid, posMs.coerceAtLeast(0), durMs.coerceAtLeast(0))
    }

    fun onChapterEnd(bid: Int, zid: Int, durationMs: Long) {
        scope.launch(Dispatchers.IO) {
            // The full duration is sent as the position, so the chapter is saved as finished.
            report(bid, zid, durationMs, durationMs)
        }
    }

    fun onPause(bid: Int, zid: Int) {
        pauseStartedAt = SystemClock.elapsedRealtime()
        currentBid = bid
        currentZid = zid
        // The player is read on the calling thread before the switch to IO.
        val posMs = player.currentPosition
        val durMs = player.duration
        scope.launch(Dispatchers.IO) {
            report(bid, zid, posMs, durMs)
        }
    }

    fun onResume() {
        pauseStartedAt = 0L
    }

    fun start(bid: Int, zid: Int) {
        stop()
        currentBid = bid
        currentZid = zid
        pauseStartedAt = 0L
        // Saves that failed earlier (queued in AudioProgressDataStore) are sent again first.
        scope.launch(Dispatchers.IO) { repository.replayPendingProgress() }
        // Main is used so that the player is read on the main thread.
        heartbeatJob = scope.launch(Dispatchers.Main) {
            while (isActive) {
                delay(10_000L)
                // 播放中、未暂停或暂停不足 30s 时才上报
                if (player.isPlaying || pauseStartedAt <= 0L ||
                    SystemClock.elapsedRealtime() - pauseStartedAt < 30_000L
                ) {
                    val posMs = player.currentPosition
                    val durMs = player.duration
                    launch(Dispatchers.IO) {
                        // This uses the ids that start or onPause set most recently.
                        report(currentBid, currentZid, posMs, durMs)
                    }
                }
            }
        }
    }

    fun stop() {
        heartbeatJob?.cancel()
        heartbeatJob = null
    }
}

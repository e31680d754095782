/*
 * Runs audiobook chapter playback as a media session service. onCreate builds one ExoPlayer that
 * fetches over OkHttp with a fixed buffering policy, wraps it in a MediaSession, and hands it to a
 * ProgressReporter and a SleepTimer. In-process callers reach the instance through running and
 * start chapters with playChapter, which records the bid and zid that the player listener passes
 * to telemetry and progress reporting. When a chapter ends, the listener asks AudioRepository for
 * the next chapter on the IO dispatcher, then posts either playChapter or stop back to the main
 * thread.
 */
package com.welbeno.reader.audio

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.annotation.OptIn
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import com.welbeno.reader.core.di.ImageOkHttpClient
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.repository.AudioRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

@AndroidEntryPoint
class AudioPlayerService : Hilt_AudioPlayerService() {

    @Inject @ImageOkHttpClient lateinit var okHttpClient: OkHttpClient
    @Inject lateinit var audioRepository: AudioRepository
    @Inject lateinit var telemetry: AudioPlayerTelemetry

    /**
     * Readable from outside so in-process code can observe the player, but only onCreate assigns
     * it.
     */
    lateinit var player: ExoPlayer
        private set
    private lateinit var mediaSession: MediaSession
    private lateinit var progressReporter: ProgressReporter
    private lateinit var sleepTimer: SleepTimer

    /**
     * SupervisorJob keeps one failed next-chapter lookup from cancelling the other coroutines in
     * this scope, and the scope is cancelled in onDestroy.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @OptIn(UnstableApi::class)
    override fun onCreate() {
        super.onCreate()

        // Playback starts once 2 s is buffered, or 5 s after a stall. The buffer is then refilled
        // toward 50 s whenever it drops under 15 s.
        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(
                15_000, // minBufferMs
                50_000, // maxBufferMs
                2_000,  // bufferForPlaybackMs
                5_000   // bufferForPlaybackAfterRebufferMs
            )
            .build()

        // newBuilder() derives a client from the injected one, so it keeps that client's settings
        // and shares its connection pool.
        val dsFactory = OkHttpDataSource.Factory(
            okHttpClient.newBuilder().build()  // 基于 ImageOkHttpClient 构建
        )

        val mediaSourceFactory = DefaultMediaSourceFactory(this)
            .setDataSourceFactory(dsFactory)

        player = ExoPlayer.Builder(this)
            .setLoadControl(loadControl)
            .setMediaSourceFactory(mediaSourceFactory)
            .setHandleAudioBecomingNoisy(true)
            .build()
            .apply { addListener(playerListener) }

        mediaSession = MediaSession.Builder(this, player).build()

        progressReporter = ProgressReporter(player, audioRepository, serviceScope)
        sleepTimer = SleepTimer(player, mainHandler)
        // Set last, so callers only see the instance after every lateinit field is initialised.
        running = this
    }

    @OptIn(UnstableApi::class)
    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                // READY is reached both at chapter start and after each stall, so telemetry gets
                // both calls every time.
                Player.STATE_READY -> {
                    telemetry.onRebufferEnd()
                    telemetry.onFirstFrame(currentBid, currentZid)
                }
                Player.STATE_BUFFERING -> telemetry.onRebufferStart()
                Player.STATE_ENDED -> {
                    telemetry.onRebufferEnd()
                    telemetry.onChapterEnd(currentBid, currentZid)
                    // Reports the finished chapter with its full duration before the next chapter
                    // replaces the media item.
                    progressReporter.onChapterEnd(currentBid, currentZid, player.duration)
                    playNextChapterOrStop()
                }
                else -> {}
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // Any stop of actual playback counts as a pause, including buffering stalls and the
            // end of a chapter.
            if (!isPlaying) progressReporter.onPause(currentBid, currentZid)
            else progressReporter.onResume()
        }

        override fun onPlayerError(error: PlaybackException) {
            telemetry.onDecodeError(currentBid, currentZid, error)
        }
    }

    /**
     * Zero until the first playChapter call, so listener callbacks before then report bid 0 and
     * zid 0.
     */
    private var currentBid: Int = 0
    private var currentZid: Int = 0

    private val mainHandler = Handler(Looper.getMainLooper())

    private fun playNextChapterOrStop() {
        val item = player.currentMediaItem ?: return
        val mid = item.mediaId                   // "audio:bid:..."
        val parts = mid.split(":")
        if (parts.size < 3 || parts[0] != "audio") return
        // For a mediaId such as "audio:12:345", the split gives three parts and bid becomes 12. A
        // malformed id ends the chain without stopping the player.
        val bid = parts[1].toIntOrNull() ?: return
        // discNumber 中存放当前章节的 xid
        val currentXid = item.mediaMetadata.discNumber ?: 0

        serviceScope.launch(Dispatchers.IO) {
            val r = audioRepository.nextChapter(bid, currentXid)
            if (r is Result.Success) {
                val data = r.data ?: return@launch
                val nextZid = data.id
                val nextBid = data.bid
                val nextXid = data.xid
                val nextName = data.name
                val nextUrl = data.url ?: return@launch
                val nextDur = data.durationSec

                // The book's details are copied from the finished item's metadata, and missing
                // fields become empty strings.
                val bookMeta = BookMeta(
                    id = bid,
                    name = item.mediaMetadata.albumTitle?.toString().orEmpty(),
                    author = item.mediaMetadata.artist?.toString().orEmpty(),
                    speaker = item.mediaMetadata.albumArtist?.toString().orEmpty(),
                    coverUrl = item.mediaMetadata.artworkUri?.toString().orEmpty(),
                )
                val chapMeta = ChapterMeta(nextZid, nextBid, nextXid, nextName, nextUrl, nextDur)

                // ExoPlayer must be used from the main thread it was built on, so the result is
                // posted back there.
                mainHandler.post { playChapter(bookMeta, chapMeta) }
            } else {
                // Any non-Success result, whether the end of the book or a failure, stops the
                // player.
                mainHandler.post { player.stop() }
            }
        }
    }

    fun playChapter(book: BookMeta, chapter: ChapterMeta, startPositionMs: Long = 0) {
        // These must be updated before prepare(), because the listener reads them as soon as the
        // state changes.
        currentBid = chapter.bid
        currentZid = chapter.id

        val mediaItem = MediaItemBuilder.build(book, chapter)
        player.setMediaItem(mediaItem, startPositionMs)
        player.prepare()
        player.playWhenReady = true

        progressReporter.start(currentBid, currentZid)
        telemetry.onChapterStart()
    }

    fun setPlaybackSpeed(speed: Float) {
        // Matching is by exact float value, so 1.1f throws IllegalArgumentException and leaves the
        // speed unchanged.
        require(speed in setOf(0.75f, 1.0f, 1.25f, 1.5f, 1.75f, 2.0f)) {
            "speed must be one of 0.75/1.0/1.25/1.5/1.75/2.0"
        }
        player.setPlaybackParameters(PlaybackParameters(speed))
    }

    fun setSleepTimerMinutes(minutes: Int) = sleepTimer.arm(minutes)
    fun cancelSleepTimer() = sleepTimer.cancel()

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession = mediaSession

    override fun onTaskRemoved(rootIntent: Intent?) {
        // When the app's task is removed, the service keeps running only if it holds media and is
        // set to play.
        if (!player.playWhenReady || player.mediaItemCount == 0) stopSelf()
    }

    override fun onDestroy() {
        // Cleared only if it still points to this instance, so a newer running service is not
        // unset.
        if (running === this) running = null
        // Stopped before player.release(), since the reporter holds the player.
        progressReporter.stop()
        sleepTimer.cancel()
        mediaSession.release()
        player.release()
        serviceScope.cancel()
        super.onDestroy()
    }

    companion object {
        /**
         * The service while it runs. Controllers reach only the player through the media session;
         * the player screen, in the same process, starts chapters and the sleep timer here.
         */
        var running: AudioPlayerService? = null
            private set
    }
}

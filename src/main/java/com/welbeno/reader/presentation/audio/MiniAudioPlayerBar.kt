/*
 * Shows a floating audio bar over the app, backed by a Media3 MediaController that connects to
 * AudioPlayerService. The controller is built asynchronously and held in Compose state. Once it
 * connects, a listener and an 800ms polling loop copy the player into a MiniState snapshot through
 * readMiniState. A latch keeps the bar visible while playback is paused and clears only when the
 * item is gone. The bar's buttons act on the controller directly, and the close button also resets
 * the snapshot so the bar hides at once.
 */
package com.welbeno.reader.presentation.audio

import android.content.ComponentName
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.welbeno.reader.audio.AudioPlayerService
import kotlinx.coroutines.delay

/**
 * 全局悬浮的音频 mini-bar。连接 [AudioPlayerService], 有音频在播放 (或播放后暂停) 时显示;
 * 单击调用 onOpenPlayer, 右端关闭按钮停止播放并隐藏。
 */
@OptIn(UnstableApi::class)
@Composable
fun MiniAudioPlayerBar(
    visible: Boolean,
    onOpenPlayer: (bid: Int, zid: Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Stays null until the async connection completes, so every effect and button below does
    // nothing before then.
    val controllerState = remember { mutableStateOf<MediaController?>(null) }
    val miniState = remember { mutableStateOf(MiniState()) }

    DisposableEffect(Unit) {
        val token = SessionToken(context, ComponentName(context, AudioPlayerService::class.java))
        val ctrl = MediaController.Builder(context, token).buildAsync()
        // Runs on the main thread once the future completes; if get() throws, the controller stays
        // null and the bar never appears.
        ctrl.addListener({
            try { controllerState.value = ctrl.get() } catch (_: Exception) { /* ignore */ }
        }, ContextCompat.getMainExecutor(context))
        // Releases both the connected controller and the pending future, so a connection still in
        // progress is also released when the composable leaves.
        onDispose {
            controllerState.value?.release()
            controllerState.value = null
            MediaController.releaseFuture(ctrl)
        }
    }

    // 监听播放状态 / 条目切换即时刷新 miniState, 另外每 800ms 轮询一次以更新进度.
    // 轮询不依赖 visible, bar 隐藏期间 miniState 也保持最新.
    LaunchedEffect(controllerState.value) {
        // Keyed on the controller, so this effect starts only once the connection succeeds and is
        // cancelled with the composition.
        val mc = controllerState.value ?: return@LaunchedEffect
        val listener = object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // Changes only the play flag, so the icon flips without waiting for the next poll.
                miniState.value = miniState.value.copy(isPlaying = isPlaying)
            }

            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                miniState.value = mc.readMiniState()
            }

            override fun onPlaybackStateChanged(state: Int) {
                // Re-reads the whole snapshot and then sets isPlaying from the controller, keeping
                // the two consistent after buffering or an end of playback.
                miniState.value = mc.readMiniState().copy(isPlaying = mc.isPlaying)
            }
        }
        mc.addListener(listener)
        miniState.value = mc.readMiniState()
        // The loop ends only when the effect is cancelled; it refreshes position so the progress
        // line moves while playing.
        while (true) {
            miniState.value = mc.readMiniState()
            delay(800)
        }
    }

    // 音频一开播就一直显示, 直到条目被清空 (如用户手动关闭). 暂停不会隐藏 mini-bar.
    val playing = remember { mutableStateOf(false) }

    // 跟随 isPlaying 单向置起:
    // - hasItem=false (用户点关闭按钮 / 其它代码 clearMediaItems): 隐藏并重置 playing=false.
    // - hasItem=true & isPlaying=true: 置起 playing.
    // - hasItem=true & isPlaying=false (暂停): 不重置, bar 保持显示.
    LaunchedEffect(miniState.value.hasItem, miniState.value.isPlaying) {
        // There is no else branch, so a paused item (hasItem true, isPlaying false) leaves the
        // latch as it was.
        when {
            !miniState.value.hasItem -> { playing.value = false }
            miniState.value.isPlaying -> { playing.value = true }
        }
    }

    // Each early return draws nothing: the caller hides the bar, there is no valid item, or it has
    // never started playing.
    if (!visible) return
    val isPlaying = miniState.value
    if (!isPlaying.hasItem) return
    if (isPlaying.bid <= 0 || isPlaying.zid <= 0) return
    // Shows the bar while playing, or while paused after it has played once.
    if (!miniState.value.isPlaying && !playing.value) return

    val barShape = RoundedCornerShape(24.dp)
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 6.dp)
    ) {
        Row(
            modifier = Modifier
                .height(48.dp)
                .clip(barShape)
                .background(Color(0xCC604856))
                .clickable {
                    // Passes the ids read during this composition, which are both positive because
                    // of the checks above.
                    onOpenPlayer(isPlaying.bid, isPlaying.zid)
                }
                .padding(start = 4.dp, end = 12.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // 封面缩略图 40dp, 圆形裁切.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(miniState.value.coverUrl.ifEmpty { null })
                    .size(120, 120)
                    .crossfade(true)
                    .build(),
                contentDescription = miniState.value.title,
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(Color(0xFFEEEEEE)),
            )
            Spacer(Modifier.width(12.dp))

            // 播放/暂停键: 34dp 圆形, 1.5dp 白色描边, 中心 20dp 图标.
            Box(
                modifier = Modifier
                    .size(34.dp)
                    .clip(CircleShape)
                    .border(1.5.dp, Color.White, CircleShape)
                    .clickable {
                        controllerState.value?.let { c ->
                            if (c.isConnected) {
                                // Decides from the controller's live isPlaying rather than the
                                // snapshot; the icon then follows through onIsPlayingChanged.
                                if (c.isPlaying) c.pause() else c.play()
                            }
                        }
                    },
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = if (miniState.value.isPlaying) Icons.Default.Pause else Icons.Default.PlayArrow,
                    contentDescription = if (miniState.value.isPlaying) "暂停" else "播放",
                    modifier = Modifier.size(20.dp),
                    tint = Color.White,
                )
            }
            // The weighted spacer takes all leftover width and pushes the close button to the
            // right edge.
            Spacer(Modifier.weight(1f))

            // Close button — stop playback and clear media items.
            Box(
                modifier = Modifier
                    .size(28.dp)
                    .clickable {
                        controllerState.value?.let { c ->
                            if (c.isConnected) {
                                // Pauses, empties the playlist, then stops, so the next snapshot
                                // reports no item.
                                c.pause()
                                c.clearMediaItems()
                                c.stop()
                            }
                        }
                        // Resetting here sets hasItem to false right away, which clears the latch
                        // and hides the bar before the next poll.
                        miniState.value = MiniState()
                    },
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "关闭",
                    modifier = Modifier.size(20.dp),
                    tint = Color.White,
                )
            }
        }

        // 底部进度条: position / duration, 白色, 2dp 高
        val progress = if (miniState.value.durationMs > 0L) {
            (miniState.value.positionMs.toFloat() / miniState.value.durationMs).coerceIn(0f, 1f)
        } else 0f
        // A 20% white track; the inner box fills a fraction of it, e.g. 30000ms of 120000ms gives
        // 0.25 of the width. A zero duration gives 0.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(start = 24.dp, end = 24.dp, bottom = 3.dp)
                .fillMaxWidth()
                .height(2.dp)
                .clip(RoundedCornerShape(1.dp))
                .background(Color.White.copy(alpha = 0.2f)),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth(progress)
                    .height(2.dp)
                    .clip(RoundedCornerShape(1.dp))
                    .background(Color.White),
            )
        }
    }
}

/**
 * The default instance is the empty state: no item, ids 0, not playing.
 */
private data class MiniState(
    val isPlaying: Boolean = false,
    val title: String = "",
    val coverUrl: String = "",
    val bid: Int = 0,
    val zid: Int = 0,
    val hasItem: Boolean = false,
    val positionMs: Long = 0L,
    val durationMs: Long = 0L,
)

// mediaId 形如 "audio:<bid>:<zid>"; 未连接、无当前条目或格式不符时返回空状态.
private fun MediaController.readMiniState(): MiniState {
    /**
     * A disconnected controller yields the empty state.
     */
    if (!this.isConnected) return MiniState()
    /**
     * An empty timeline gives no item, and the Elvis return yields the empty state.
     */
    val item = this.currentTimeline
        .takeIf { !it.isEmpty }
        ?.let { tl ->
            val idx = this.currentMediaItemIndex
            val window = Timeline.Window()
            // The window is created fresh for this lookup; only its media item is used.
            tl.getWindow(idx, window).mediaItem
        }
        ?: return MiniState()
    val mediaId = item.mediaId
    /**
     * Items whose id does not carry this prefix are treated as having nothing to show.
     */
    if (!mediaId.startsWith("audio:")) return MiniState()
    val parts = mediaId.split(":")
    /**
     * "audio:12:345" splits into three parts, giving bid 12 and zid 345. Extra segments after the
     * third are ignored.
     */
    if (parts.size < 3) return MiniState()
    /**
     * A non-numeric part becomes 0, which makes hasItem false below.
     */
    val bid = parts[1].toIntOrNull() ?: 0
    val zid = parts[2].toIntOrNull() ?: 0
    val md = item.mediaMetadata
    return MiniState(
        isPlaying = this.isPlaying,
        title = md.title?.toString() ?: "",
        coverUrl = md.artworkUri?.toString() ?: "",
        bid = bid,
        zid = zid,
        hasItem = bid > 0 && zid > 0,
        positionMs = this.currentPosition.coerceAtLeast(0L),
        durationMs = this.duration.coerceAtLeast(0L),
    )
}

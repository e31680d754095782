package com.welbeno.reader.presentation.audio

import android.content.ComponentName
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.welbeno.reader.audio.AudioPlayerService
import com.welbeno.reader.audio.BookMeta
import com.welbeno.reader.audio.ChapterMeta
import com.welbeno.reader.domain.audio.AudioFilter
import com.welbeno.reader.presentation.common.EmptyStateView
import com.welbeno.reader.presentation.common.ErrorView
import com.welbeno.reader.presentation.common.LoadingView
import com.welbeno.reader.presentation.main.Screen
import kotlinx.coroutines.delay

/** 听书首页：频道切换、搜索、主推、分类、热门 / 最新 / 猜你喜欢。 */
@Composable
fun AudioHomeScreen(navController: NavHostController, vm: AudioHomeViewModel = hiltViewModel()) {
    val state by vm.state.collectAsState()
    val home = state.home
    LazyColumn(Modifier.fillMaxSize().background(AudioDesign.bgScreen)) {
        item { AudioHomeTabsItem(navController, vm)(this) }
        item { AudioSearchBarItem(navController)(this) }
        when {
            home != null -> {
                if (home.banner.isNotEmpty()) AudioHomeHeroItem(home, navController)
                AudioHomeClassRow(home, navController)
                for (section in 0..2) AudioHomeListLambda(home, navController, section)(this)
            }
            state.error != null -> item { ErrorView(state.error.orEmpty(), vm::load) }
            else -> item { LoadingView() }
        }
    }
}

/** 有声书列表，按路由给的分类筛选。 */
@Composable
fun AudioListScreen(navController: NavHostController, cid: Int?, vm: AudioListViewModel = hiltViewModel()) {
    LaunchedEffect(cid) { vm.setFilter(AudioFilter(cid = cid)) }
    val state = vm.state.collectAsState()
    val s = state.value
    Scaffold(topBar = { AudioListTopBarContent(navController)() }) { padding ->
        when {
            s.items.isEmpty() && s.error != null -> ErrorView(s.error, { vm.setFilter(s.filter) }, Modifier.padding(padding))
            s.items.isEmpty() && !s.hasMore -> EmptyStateView("暂无有声书", modifier = Modifier.padding(padding))
            else -> AudioListContent(state, navController, vm, padding)
        }
    }
}

/** 播音员详情：资料卡 + 配音作品。 */
@Composable
fun AudioSpeakerDetailScreen(navController: NavHostController, sid: Int, vm: AudioSpeakerDetailViewModel = hiltViewModel()) {
    LaunchedEffect(sid) { vm.load(sid) }
    val state = vm.state.collectAsState()
    Scaffold(topBar = { AudioSpeakerDetailTopBar(state, navController) }) { padding ->
        val error = state.value.error
        if (state.value.profile == null && error != null) ErrorView(error, { vm.load(sid) }, Modifier.padding(padding))
        else AudioSpeakerDetailScreenContent(state, navController, padding)
    }
}

/** 有声书详情：头图、续听、简介、播音员，以及目录 / 相似 / 评论三个页签。 */
@Composable
fun AudioDetailScreen(navController: NavHostController, id: Int, vm: AudioDetailViewModel = hiltViewModel()) {
    LaunchedEffect(id) { vm.load(id) }
    val state = vm.state.collectAsState()
    val s = state.value
    val context = LocalContext.current
    val tab = remember { mutableStateOf(DetailTab.CHAPTERS) }
    val sortAsc = remember { mutableStateOf(true) }
    val rangeExpanded = remember { mutableStateOf(false) }
    val rangeIndex = remember { mutableStateOf(0) }
    LaunchedEffect(s.needsLogin) {
        if (s.needsLogin) {
            vm.onLoginNavigated()
            navController.navigate(Screen.Login.route)
        }
    }
    val book = s.book
    if (book == null) {
        if (s.error != null) ErrorView(s.error, { vm.load(id) }) else LoadingView()
        return
    }
    val chapters = if (sortAsc.value) s.chapters else s.chapters.asReversed()
    val ranges = (chapters.indices step RANGE_SIZE).map { ChapterRange(it + 1, minOf(it + RANGE_SIZE, chapters.size)) }
    val shown = ranges.getOrNull(rangeIndex.value)?.let { chapters.subList(it.start - 1, it.end) } ?: chapters
    val resume = s.chapters.firstOrNull { it.id == s.lastChapterId }
    LazyColumn(Modifier.fillMaxSize().background(AudioDesign.bgScreen)) {
        item { DetailContentItem(book, navController, vm, context, state) }
        if (resume != null) item { ResumeBannerItem(navController, book, resume.id, resume.getDisplayXid())(this) }
        item { AudioDetailIntroItem(book).invoke(this) }
        if (s.speakers.isNotEmpty()) item { AudioDetailSpeakersItem(navController, state).invoke(this) }
        item { AudioDetailTabsItem(tab, state).invoke(this) }
        when (tab.value) {
            DetailTab.CHAPTERS -> {
                item { AudioDetailHeaderItem(ranges.size > 1, rangeExpanded, book, state, sortAsc)(this) }
                if (ranges.size > 1) item { ChapterRangeItem(ranges, rangeIndex, rangeExpanded)(this) }
                items(shown.size, key = { shown[it].id }) { ChapterRowContent(shown, navController, book)(this, it) }
            }
            DetailTab.SIMILAR -> when {
                s.similarsLoading -> item(content = AudioScreensComposables.similarsLoadingItem)
                s.similars.isEmpty() -> item(content = AudioScreensComposables.noSimilarsItem)
                else -> s.similars.chunked(3).let { rows -> items(rows.size) { BookRowContent(rows, navController)(this, it) } }
            }
            DetailTab.COMMENTS -> {
                item { CommentInputItem(state, vm) }
                if (s.comments.isEmpty()) {
                    item(content = if (s.commentLoading) AudioScreensComposables.commentsLoadingItem else AudioScreensComposables.commentsPlaceholderItem)
                } else {
                    items(s.comments.size, key = { s.comments[it].id }) { AudioDetailCommentItem(s.comments, vm)(this, it) }
                    if (s.commentHasMore) item { AudioDetailFooterItem(vm, state).invoke(this) }
                    else item(content = AudioScreensComposables.endOfListItem)
                }
            }
        }
    }
}

private const val RANGE_SIZE = 50

/**
 * 播放页。播放在 [AudioPlayerService] 里：本页经媒体会话的 MediaController 控制播放 / 暂停 / 拖动，
 * 章节、倍速与睡眠定时交给同进程的服务本身。
 */
@Composable
fun AudioPlayerScreen(navController: NavHostController, bid: Int, zid: Int, vm: AudioPlayerViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val s by vm.state.collectAsState()
    val controller = remember { mutableStateOf<MediaController?>(null) }
    val speedMenu = remember { mutableStateOf(false) }
    val sleepMenu = remember { mutableStateOf(false) }
    LaunchedEffect(bid, zid) { vm.load(bid, zid) }
    DisposableEffect(Unit) {
        val token = SessionToken(context, ComponentName(context, AudioPlayerService::class.java))
        val future = MediaController.Builder(context, token).buildAsync()
        future.addListener({ runCatching { controller.value = future.get() } }, ContextCompat.getMainExecutor(context))
        AudioPlayerDisposable(controller, future)
    }
    // Once both the chapter and the session are there, the service plays the chapter (unless it
    // already does, e.g. when opened from the mini bar); then the UI follows the player, also when
    // it moves on from this chapter to another of the book.
    LaunchedEffect(controller.value, s.chapter) {
        val c = controller.value ?: return@LaunchedEffect
        val ch = s.chapter ?: return@LaunchedEffect
        val url = ch.url
        if (url != null && c.currentMediaItem?.mediaId != "audio:${ch.bid}:${ch.id}") {
            AudioPlayerService.running?.playChapter(
                BookMeta(bid, s.bookName, s.author, s.speaker, s.coverUrl),
                ChapterMeta(ch.id, ch.bid, ch.xid, ch.name, url, ch.durationSec),
                s.initialSeekMs,
            )
        }
        // checked after the delay, once the controller has caught up with playChapter above
        var seen: String? = "audio:${ch.bid}:${ch.id}"
        while (true) {
            vm.updatePlaybackState(c.isPlaying, c.currentPosition, c.duration.coerceAtLeast(0))
            delay(500)
            val id = c.currentMediaItem?.mediaId
            if (url != null && id != seen) id?.removePrefix("audio:$bid:")?.toIntOrNull()?.let { vm.load(bid, it) }
            seen = id
        }
    }
    val c = controller.value
    Column(
        Modifier.fillMaxSize().background(AudioDesign.darkBgGradient).padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { navController.popBackStack() }, content = AudioScreensComposables.playerBackIcon)
            Text(s.bookName, Modifier.weight(1f), color = Color.White, fontSize = 15.sp, maxLines = 1)
        }
        Spacer(Modifier.height(24.dp))
        AsyncImage(
            model = s.coverUrl, contentDescription = s.bookName, contentScale = ContentScale.Crop,
            modifier = Modifier.size(240.dp).clip(AudioDesign.shapeBlock).background(AudioDesign.darkScrim),
        )
        Spacer(Modifier.height(24.dp))
        Text(s.chapter?.name.orEmpty(), color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Text(s.speaker.ifEmpty { s.author }, color = Color.White.copy(alpha = 0.7f), fontSize = 13.sp)
        val error = s.error ?: if (s.chapter != null && s.chapter?.url == null) "本集暂不可收听（VIP 或需购买）" else null
        if (error != null) Text(error, color = AudioDesign.accent, fontSize = 13.sp)
        Spacer(Modifier.height(16.dp))
        Slider(
            value = if (s.durationMs > 0) (s.positionMs.toFloat() / s.durationMs).coerceIn(0f, 1f) else 0f,
            onValueChange = { f -> c?.seekTo((f * s.durationMs).toLong()) },
        )
        Row(Modifier.fillMaxWidth()) {
            Text(formatMs(s.positionMs), color = Color.White, fontSize = 11.sp)
            Spacer(Modifier.weight(1f))
            Text(formatMs(s.durationMs), color = Color.White, fontSize = 11.sp)
        }
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(24.dp)) {
            IconButton(onClick = { c?.seekTo((s.positionMs - 15_000).coerceAtLeast(0)) }, content = AudioScreensComposables.rewindIcon)
            IconButton(onClick = { c?.run { if (isPlaying) pause() else play() } }, modifier = Modifier.size(64.dp)) {
                Icon(if (s.isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow, if (s.isPlaying) "暂停" else "播放", Modifier.size(48.dp), tint = Color.White)
            }
            IconButton(onClick = { c?.seekTo(s.positionMs + 15_000) }, content = AudioScreensComposables.forwardIcon)
        }
        Spacer(Modifier.height(16.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(32.dp)) {
            Box {
                Text("倍速 ${vm.speedOptions[s.speedIndex]}x", Modifier.clickable { speedMenu.value = true }, color = Color.White)
                DropdownMenu(expanded = speedMenu.value, onDismissRequest = { speedMenu.value = false }) {
                    vm.speedOptions.forEachIndexed { i, speed ->
                        DropdownMenuItem(text = { Text("${speed}x") }, onClick = {
                            vm.setSpeedIndex(i)
                            AudioPlayerService.running?.setPlaybackSpeed(speed)
                            speedMenu.value = false
                        })
                    }
                }
            }
            Box {
                Text(s.sleepTimerMin?.let { "定时 ${it}分钟" } ?: "定时关闭", Modifier.clickable { sleepMenu.value = true }, color = Color.White)
                DropdownMenu(expanded = sleepMenu.value, onDismissRequest = { sleepMenu.value = false }) {
                    DropdownMenuItem(text = { Text("不开启") }, onClick = {
                        vm.setSleepTimer(null)
                        AudioPlayerService.running?.cancelSleepTimer()
                        sleepMenu.value = false
                    })
                    vm.sleepOptions.forEach { min ->
                        DropdownMenuItem(text = { Text("${min}分钟") }, onClick = {
                            vm.setSleepTimer(min)
                            AudioPlayerService.running?.setSleepTimerMinutes(min)
                            sleepMenu.value = false
                        })
                    }
                }
            }
            Text("目录", Modifier.clickable { navController.popBackStack() }, color = Color.White)
        }
    }
}

private fun formatMs(ms: Long): String = (ms / 1000).let { "%d:%02d".format(it / 60, it % 60) }

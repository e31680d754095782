package com.welbeno.reader.presentation.reader

import android.app.Activity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.clickable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.welbeno.reader.data.remote.model.ComicCommentItem
import com.welbeno.reader.domain.model.Chapter
import com.welbeno.reader.presentation.ad.AdUnlockDialog
import com.welbeno.reader.presentation.common.ErrorView
import com.welbeno.reader.presentation.danmu.DanmuView
import com.welbeno.reader.presentation.main.Screen
import com.welbeno.reader.presentation.main.theme.OrangePrimary
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal val ToolbarBg = Color(0xE6121212)
internal val BottomBarBg = Color(0xE6121212)

/** 漫画阅读页：分页 / 竖向两种模式，工具栏、进度、章节列表、评论、设置与弹幕。 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ComicReaderScreen(
    comicId: String,
    chapterId: String,
    page: Int = 0,
    navController: NavController,
    viewModel: ComicReaderViewModel = hiltViewModel()
) {
    val uiState = viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val activity = context as? Activity
    val showToolbar = remember { mutableStateOf(false) }
    val showProgressBar = remember { mutableStateOf(false) }
    val showComments = remember { mutableStateOf(false) }
    val showMoreMenu = remember { mutableStateOf(false) }
    val showSettings = remember { mutableStateOf(false) }
    val showChapterList = remember { mutableStateOf(false) }
    val showChapterFinishedDialog = remember { mutableStateOf(false) }
    val sliderPage = remember { mutableFloatStateOf(0f) }
    val sliderDragging = remember { mutableStateOf(false) }
    val danmuInputText = remember { mutableStateOf("") }
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val state = uiState.value

    LaunchedEffect(comicId, chapterId) { viewModel.loadChapter(comicId, chapterId, page) }
    DisposableEffect(viewModel) { ViewModelFlushEffect(viewModel) }
    DisposableEffect(activity) { BrightnessResetEffect(activity?.window) }
    LaunchedEffect(state.brightness) {
        activity?.window?.let { w -> w.attributes = w.attributes.apply { screenBrightness = state.brightness } }
    }
    LaunchedEffect(state.currentPage) { if (!sliderDragging.value) sliderPage.floatValue = state.currentPage.toFloat() }
    LaunchedEffect(state.onLastPage) {
        if (state.onLastPage) { showChapterFinishedDialog.value = true; viewModel.onChapterFinishedHandled() }
    }
    LaunchedEffect(state.loginRequired) {
        if (state.loginRequired) { navController.navigate(Screen.Login.route); viewModel.onLoginNavigated() }
    }
    LaunchedEffect(state.toastMessage) {
        val message = state.toastMessage ?: return@LaunchedEffect
        viewModel.onToastShown()
        scope.launch { snackbarHostState.showSnackbar(message) }
    }

    Box(Modifier.fillMaxSize().background(if (state.isDayMode) Color(0xFFF5F5F5) else Color.Black)) {
        key(state.images, state.readingMode) { ComicPages(viewModel, uiState, showToolbar, showProgressBar) }
        if (state.danmuEnabled && state.images.isNotEmpty()) {
            AndroidView(
                factory = { DanmuView(it).apply { start() } },
                modifier = Modifier.fillMaxWidth().fillMaxHeight(0.4f).padding(top = 48.dp),
                update = { view ->
                    view.setDanmuAlpha(state.danmuSettings.alpha)
                    view.setDanmuTextSize(state.danmuSettings.textSize)
                    view.setDanmuList(state.danmuList)
                }
            )
        }
        if (state.isEyeCareMode) Box(Modifier.fillMaxSize().background(Color(0x26FFA726)))
        when {
            state.isLoading -> CircularProgressIndicator(Modifier.align(Alignment.Center), color = OrangePrimary)
            state.error != null && state.images.isEmpty() ->
                ErrorView(message = state.error, onRetry = { viewModel.loadChapter(comicId, chapterId) })
        }
        AnimatedVisibility(showToolbar.value, Modifier.align(Alignment.TopCenter)) {
            ComicReaderScreenAnimatedContent(
                navController, viewModel, uiState, context, showComments, showMoreMenu, comicId, chapterId, showSettings
            )(this)
        }
        AnimatedVisibility(showToolbar.value, Modifier.align(Alignment.BottomCenter)) {
            BottomBarContent(
                showProgressBar, sliderPage, uiState, viewModel, sliderDragging, danmuInputText, showChapterList, showSettings
            )
        }
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter).padding(bottom = 96.dp), snackbar = SnackbarLambda)
    }

    if (showChapterList.value) ChapterListSheet(comicId, viewModel, uiState.value, showChapterList)
    if (showComments.value) CommentSheet(viewModel, uiState.value, showComments)
    if (showSettings.value) {
        ReaderSettingsDialog(
            readingMode = state.readingMode,
            isEyeCareMode = state.isEyeCareMode,
            danmuSettings = state.danmuSettings,
            brightness = state.brightness,
            danmuEnabled = state.danmuEnabled,
            onDismiss = { showSettings.value = false },
            onToggleMode = viewModel::toggleReadingMode,
            onBrightnessChange = viewModel::setBrightness,
            onDanmuSettingsChange = viewModel::updateDanmuSettings,
            onToggleEyeCareMode = viewModel::toggleEyeCareMode,
            onToggleDanmu = viewModel::toggleDanmu
        )
    }
    if (state.requestAdUnlock) {
        AdUnlockDialog(
            onWatch = viewModel::watchAdToUnlock,
            onSkip = viewModel::onAdUnlockSkipped,
            onDismiss = viewModel::onAdUnlockSkipped
        )
    }
    if (showChapterFinishedDialog.value) {
        AlertDialog(
            onDismissRequest = { showChapterFinishedDialog.value = false },
            title = { ChapterFinishedText(currentComposer, 0) },
            confirmButton = { NextChapterButton(viewModel, uiState, showChapterFinishedDialog) },
            dismissButton = { ChapterFinishedButtons(navController, showChapterFinishedDialog)() }
        )
    }
}

/** 本章图片：横向翻页用 HorizontalPager，竖向滚动用 LazyColumn；跳页、页码上报与自动播放。 */
@Composable
private fun ComicPages(
    viewModel: ComicReaderViewModel,
    uiState: androidx.compose.runtime.State<ComicReaderUiState>,
    showToolbar: MutableState<Boolean>,
    showProgressBar: MutableState<Boolean>
) {
    val images = uiState.value.images
    if (images.isEmpty()) return
    val initialPositionReady = remember { mutableStateOf(false) }
    val horizontal = uiState.value.readingMode == ReadingMode.HORIZONTAL
    val pagerState = rememberPagerState(initialPage = uiState.value.currentPage) { images.size }
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = uiState.value.currentPage)
    if (horizontal) {
        LaunchedEffect(uiState.value.targetPageToken) {
            uiState.value.targetPage?.let { pagerState.scrollToPage(it); viewModel.onTargetPageConsumed() }
            initialPositionReady.value = true
        }
        LaunchedEffect(initialPositionReady.value) { PagerPageChangeCollector(initialPositionReady, pagerState, viewModel)() }
        HorizontalPager(pagerState, Modifier.fillMaxSize()) { page -> ZoomableImagePage(uiState, showToolbar, showProgressBar)(this, page) }
    } else {
        LaunchedEffect(uiState.value.targetPageToken) { TargetPageScroller(listState, viewModel, uiState, initialPositionReady)() }
        LaunchedEffect(initialPositionReady.value) { LazyPageChangeCollector(initialPositionReady, listState, viewModel)() }
        LazyColumn(
            Modifier.fillMaxSize().pointerInput(Unit) { detectComicReaderTaps(showToolbar, showProgressBar) },
            state = listState
        ) {
            items(images.size, key = PageKeyProvider({ index, _ -> index }, images), contentType = PageContentTypeProvider(images)) {
                PageItemContent(images, 400.dp)(this, it)
            }
        }
    }
    // 自动播放：横向按间隔翻页，竖向匀速滚动；到达末尾时停止。
    val autoPlay = uiState.value.autoPlay
    val speed = uiState.value.autoPlaySpeed
    LaunchedEffect(autoPlay, speed) {
        while (autoPlay && isActive) {
            if (horizontal) {
                delay(((11f - speed) * 1000f).toLong())
                if (pagerState.currentPage >= images.size - 1) { viewModel.stopAutoPlay(); break }
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
            } else {
                delay(16)
                if (!listState.canScrollForward) { viewModel.stopAutoPlay(); break }
                try { listState.scrollBy(speed) } catch (e: CancellationException) { if (!isActive) throw e }
            }
        }
    }
}

/** 分页模式单页图片：双击放大 / 还原，放大后可拖动与双指缩放，单击切换工具栏。 */
@Composable
internal fun ZoomableImage(image: String, onClick: () -> Unit) {
    val scale = remember { mutableFloatStateOf(1f) }
    val offset = remember { mutableStateOf(androidx.compose.ui.geometry.Offset.Zero) }
    // 未放大时不拦截拖动，让翻页手势交给 pager。
    val transform = if (scale.floatValue > 1f) {
        Modifier.pointerInput(Unit) { zoomableImageTransformGestures(scale, offset) }
    } else Modifier
    AsyncImage(
        model = image,
        contentDescription = null,
        contentScale = ContentScale.Fit,
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) { zoomableImageTapGestures(scale, offset, onClick) }
            .then(transform)
            .graphicsLayer {
                scaleX = scale.floatValue
                scaleY = scale.floatValue
                translationX = offset.value.x
                translationY = offset.value.y
            }
    )
}

@Composable
internal fun ComicFastScrollbar(
    listState: LazyListState,
    itemCount: Int,
    onScrollToIndex: (Int) -> Unit,
    onDragStart: () -> Unit,
    onDragEnd: () -> Unit
) {
    BoxWithConstraints(Modifier.fillMaxHeight()) {
        ComicFastScrollbarContent(itemCount, onDragStart, onScrollToIndex, onDragEnd, listState)
    }
}

/** 章节列表面板：当前章高亮，滚动时显示快速滚动条与「回当前」。 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ChapterListSheet(
    comicId: String,
    viewModel: ComicReaderViewModel,
    state: ComicReaderUiState,
    showChapterList: MutableState<Boolean>
) {
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val showOverlay = remember { mutableStateOf(false) }
    val hideJob = remember { mutableStateOf<Job?>(null) }
    val chapters = state.chapters
    val currentId = chapters.firstOrNull { it.name == state.chapterName }?.id ?: ""
    val currentIdx = chapters.indexOfFirst { it.id == currentId }
    LaunchedEffect(Unit) { if (currentIdx > 0) listState.scrollToItem(currentIdx) }
    LaunchedEffect(listState) {
        snapshotFlow { listState.isScrollInProgress }.collect { scrolling ->
            if (scrolling) { hideJob.value?.cancel(); showOverlay.value = true }
            else hideJob.value = scope.launch { hideOverlayAfterDelay(showOverlay) }
        }
    }
    val onChapterClick = remember(viewModel, comicId) {
        { chapter: Chapter ->
            showChapterList.value = false
            viewModel.flushProgressNow()
            viewModel.loadChapter(comicId, chapter.id)
        }
    }
    ModalBottomSheet(onDismissRequest = { showChapterList.value = false }, containerColor = Color(0xFF1E1E1E)) {
        Box(Modifier.fillMaxWidth().fillMaxHeight(0.7f).pointerInput(Unit) { detectTaps(this) }) {
            LazyColumn(Modifier.fillMaxSize(), state = listState) {
                items(chapters.size) { ChapterItemContent(chapters, currentId, onChapterClick)(this, it) }
            }
            // 全限定名：面板内容处在 ColumnScope 中，避免选中其扩展重载。
            androidx.compose.animation.AnimatedVisibility(
                showOverlay.value, Modifier.align(Alignment.TopEnd),
                content = ChapterListSheetAnimatedContent(
                    listState, chapters, scope,
                    onScrollbarDragStart = { hideJob.value?.cancel(); showOverlay.value = true },
                    onScrollbarDragEnd = { hideJob.value = scope.launch { hideOverlayAfterDelay(showOverlay) } }
                )
            )
            androidx.compose.animation.AnimatedVisibility(showOverlay.value && currentIdx >= 0, Modifier.align(Alignment.BottomCenter).padding(16.dp)) {
                BackToCurrentButton(scope, listState, currentIdx, hideJob, showOverlay)(this)
            }
        }
    }
}

/** 评论面板：列表、点赞与发表。 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CommentSheet(viewModel: ComicReaderViewModel, state: ComicReaderUiState, showComments: MutableState<Boolean>) {
    val input = remember { mutableStateOf("") }
    ModalBottomSheet(onDismissRequest = { showComments.value = false }, containerColor = Color(0xFF1E1E1E)) {
        CompositionLocalProvider(LocalContentColor provides Color.White) {
            Column(Modifier.fillMaxWidth().fillMaxHeight(0.7f).pointerInput(Unit) { detectCommentSheetTaps() }) {
                Text("评论 (${state.commentCount})", Modifier.padding(16.dp), fontSize = 16.sp)
                LazyColumn(Modifier.weight(1f)) {
                    when {
                        state.isLoadingComments -> item { CircularProgressIndicator(Modifier.padding(24.dp), color = OrangePrimary) }
                        state.comments.isEmpty() -> item(content = EmptyCommentsItem)
                        else -> items(
                            state.comments.size,
                            key = CommentKeyProvider({ _, comment -> comment.id }, state.comments),
                            contentType = CommentContentTypeProvider(state.comments)
                        ) { CommentItemContent(state.comments, viewModel::likeComment)(this, it) }
                    }
                }
                Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    OutlinedTextField(
                        value = input.value,
                        onValueChange = { input.value = it },
                        modifier = Modifier.weight(1f),
                        placeholder = CommentPlaceholderText,
                        singleLine = true
                    )
                    TextButton(onClick = { viewModel.submitComment(input.value); input.value = "" }, enabled = input.value.isNotBlank()) {
                        Text("发送", color = OrangePrimary)
                    }
                }
            }
        }
    }
}

/** 单条漫画评论：昵称、时间、内容与点赞。 */
@Composable
internal fun CommentItemRow(comment: ComicCommentItem, onLike: () -> Unit) {
    CommentItem(
        avatar = comment.avatar,
        nickname = comment.nickname,
        content = comment.content,
        likeCount = comment.likeCount.toIntOrNull() ?: 0,
        isLiked = comment.isLiked == 1,
        time = comment.addtime,
        onLike = onLike
    )
}

/** 评论行的重组入口：以给定的 composer 重新组合该评论行。 */
internal fun readerCommentContent(comment: ComicCommentItem, onLike: () -> Unit, changed: Int, composer: Composer, flags: Int) {
    composableLambdaInstance(-1734221106, true, @Composable { CommentItemRow(comment, onLike) })
        .invoke(composer, changed or 1)
}

/** 阅读器底栏按钮：图标在上、文字在下，两者同色。 */
@Composable
internal fun BottomBarButton(icon: @Composable () -> Unit, label: String, tint: Color = Color.White, onClick: () -> Unit) {
    Column(
        Modifier.clickable(onClick = onClick).padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        CompositionLocalProvider(LocalContentColor provides tint) { icon() }
        Spacer(Modifier.size(2.dp))
        Text(label, color = tint, fontSize = 11.sp)
    }
}

package com.welbeno.reader.presentation.reader

import android.app.Activity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.welbeno.reader.domain.model.Chapter
import com.welbeno.reader.presentation.common.ErrorView
import com.welbeno.reader.presentation.main.Screen
import com.welbeno.reader.presentation.main.theme.OrangePrimary
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** 背景色与文字色，按阅读主题。 */
internal fun readerColors(theme: ReaderTheme): Pair<Color, Color> = when (theme) {
    ReaderTheme.DAY -> Color(0xFFFFFFFF) to Color(0xFF222222)
    ReaderTheme.NIGHT -> Color(0xFF1A1A1A) to Color(0xFF8C8C8C)
    ReaderTheme.EYE_CARE -> Color(0xFFCCE8CF) to Color(0xFF2B3A2B)
    ReaderTheme.PARCHMENT -> Color(0xFFF5ECD7) to Color(0xFF3E3428)
}

/** 小说阅读页：分页 / 上下 / 仿真 / 滚动模式，工具栏、目录抽屉、评论、字体与阅读设置。 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BookReaderScreen(
    bookId: String,
    chapterId: String,
    navController: NavController,
    viewModel: BookReaderViewModel = hiltViewModel()
) {
    val uiStateDelegate = viewModel.uiState.collectAsState()
    val uiState = uiStateDelegate.value
    val activity = LocalContext.current as? Activity
    val showSettingsSheet = remember { mutableStateOf(false) }
    val showCommentPopup = remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val (bgColor, textColor) = readerColors(uiState.theme)

    LaunchedEffect(bookId, chapterId) { viewModel.loadChapter(bookId, chapterId) }
    DisposableEffect(viewModel, activity) { BookReaderScreenDisposeResult(viewModel, activity) }
    LaunchedEffect(uiState.toastMessage) {
        val message = uiState.toastMessage ?: return@LaunchedEffect
        viewModel.onToastShown()
        scope.launch { snackbarHostState.showSnackbar(message) }
    }
    LaunchedEffect(uiState.needLogin) {
        if (uiState.needLogin) { navController.navigate(Screen.Login.route); viewModel.onLoginNavigated() }
    }
    // 字号或行距变化会重新分页：记下变化前的进度，分页后跳回同一位置。
    val layout = uiState.fontSize to uiState.lineSpacing
    val lastLayout = remember { mutableStateOf(layout) }
    val progressBeforeLayout = remember(layout) { uiState.progress }
    LaunchedEffect(layout) {
        if (lastLayout.value != layout) { lastLayout.value = layout; viewModel.jumpToProgress(progressBeforeLayout) }
    }

    Box(Modifier.fillMaxSize().background(bgColor)) {
        val content = uiState.content
        if (content != null) {
            val paragraphs = remember(content) { content.content.split("\n").map { it.trim() }.filter { it.isNotEmpty() } }
            // 新的字号 / 行距重建阅读器，从首页起再跳回原进度（见上）。
            key(layout) { when (uiState.pageMode) {
                PageMode.SIMULATION -> SimulationPageReader(
                    content, paragraphs, uiState, textColor, bgColor,
                    onTapCenter = viewModel::toggleToolbar,
                    onPrevChapter = viewModel::goToPrevChapter,
                    onNextChapter = viewModel::goToNextChapter,
                    onProgressChanged = viewModel::reportProgress,
                    targetProgress = uiState.targetProgress,
                    onTargetConsumed = viewModel::onTargetProgressConsumed,
                    onAutoScrollEnd = viewModel::stopAutoScroll
                )
                PageMode.SMOOTH -> {
                    SmoothScrollReader(
                        content, paragraphs, uiState, textColor, listState,
                        onTapCenter = viewModel::toggleToolbar,
                        onPrevChapter = viewModel::goToPrevChapter,
                        onNextChapter = viewModel::goToNextChapter
                    )
                    SmoothScrollEffects(uiStateDelegate, viewModel, listState)
                }
                else -> PagedReader(
                    content, paragraphs, uiState, textColor, bgColor,
                    orientation = if (uiState.pageMode == PageMode.VERTICAL) PagerOrientation.VERTICAL else PagerOrientation.HORIZONTAL,
                    animated = uiState.pageMode != PageMode.NONE,
                    onTapCenter = viewModel::toggleToolbar,
                    onPrevChapter = viewModel::goToPrevChapter,
                    onNextChapter = viewModel::goToNextChapter,
                    onProgressChanged = viewModel::reportProgress,
                    targetProgress = uiState.targetProgress,
                    onTargetConsumed = viewModel::onTargetProgressConsumed,
                    onAutoScrollEnd = viewModel::stopAutoScroll
                )
            } }
        }
        if (uiState.eyeCareMode) Box(Modifier.fillMaxSize().background(Color(0x26FFA726)))
        when {
            uiState.isLoading -> BookReaderScreenComposables.loadingIndicator(currentComposer, 0)
            uiState.error != null && content == null ->
                ErrorView(message = uiState.error, onRetry = { viewModel.loadChapter(bookId, uiState.currentChapterId.ifEmpty { chapterId }) })
        }
        if (content != null) {
            AnimatedVisibility(uiState.showToolbar, Modifier.align(Alignment.TopCenter)) {
                ToolbarContent(navController, content, viewModel, bookId, uiStateDelegate, showCommentPopup)(this)
            }
            AnimatedVisibility(uiState.showToolbar, Modifier.align(Alignment.BottomCenter)) {
                BookReaderBottomBar(viewModel, content, uiState.progress, uiStateDelegate, showSettingsSheet)
            }
        }
        AnimatedVisibility(
            uiState.showChapterDrawer,
            enter = slideInHorizontally { -it },
            exit = slideOutHorizontally { -it }
        ) { BookReaderScreenAnimatedContent(bookId, viewModel, uiStateDelegate)(this) }
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter).padding(bottom = 120.dp), snackbar = SnackbarLambda)
    }

    if (showSettingsSheet.value) {
        ModalBottomSheet(onDismissRequest = { showSettingsSheet.value = false }, containerColor = bgColor) {
            ReaderSettingsContent(uiState, bgColor, textColor, activity, viewModel, viewModel::openFontDialog)
        }
    }
    if (uiState.showFontDialog) FontSpacingDialog(uiState, viewModel)
    if (uiState.showCommentSheet) CommentSheetContent(uiState, viewModel)
}

/** 滚动模式：上报进度、跳到目标进度、自动滚屏。 */
@Composable
private fun SmoothScrollEffects(uiStateDelegate: State<BookReaderUiState>, viewModel: BookReaderViewModel, listState: LazyListState) {
    val uiState = uiStateDelegate.value
    val scrollProgress = remember(listState) {
        derivedStateOf {
            val total = listState.layoutInfo.totalItemsCount
            if (total <= 1) 0f else listState.firstVisibleItemIndex.toFloat() / (total - 1)
        }
    }
    LaunchedEffect(listState) { bookReaderScreenScrollProgressEffect(uiStateDelegate, scrollProgress, viewModel) }
    LaunchedEffect(uiState.targetProgress, uiState.content?.chapterId) {
        val target = uiState.targetProgress ?: return@LaunchedEffect
        val total = (uiState.content?.let { listState.layoutInfo.totalItemsCount } ?: 0).coerceAtLeast(1)
        listState.scrollToItem((target * (total - 1)).toInt())
        viewModel.onTargetProgressConsumed()
    }
    LaunchedEffect(uiState.autoScroll, uiState.autoScrollSpeed, uiState.content?.chapterId) {
        val content = uiState.content ?: return@LaunchedEffect
        while (uiState.autoScroll) {
            delay(((11f - uiState.autoScrollSpeed) * 1000f).toLong().coerceAtLeast(800L))
            smoothScrollAutoScroll(listState, content, viewModel::goToNextChapter)
        }
    }
}

/** 阅读设置面板：亮度、主题、翻页方式、自动翻页、护眼，字体入口、书架与缓存整本。 */
@Composable
private fun ReaderSettingsContent(
    uiState: BookReaderUiState,
    bgColor: Color,
    textColor: Color,
    activity: Activity?,
    viewModel: BookReaderViewModel,
    onFontClick: () -> Unit
) {
    Column(Modifier.fillMaxWidth().background(bgColor).padding(horizontal = 20.dp, vertical = 8.dp)) {
        LabeledSlider("亮度", if (uiState.brightness < 0) 0.5f else uiState.brightness,
            if (uiState.brightness < 0) "系统" else "${(uiState.brightness * 100).toInt()}%", 0.05f..1f) {
            viewModel.setBrightness(it, activity)
        }
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("主题", color = textColor, modifier = Modifier.width(72.dp))
            ReaderTheme.entries.forEach { theme ->
                val (themeBg, _) = readerColors(theme)
                Box(
                    Modifier.padding(end = 12.dp).size(32.dp).background(themeBg, CircleShape)
                        .border(2.dp, if (uiState.theme == theme) OrangePrimary else Color.Gray, CircleShape)
                        .clickable { viewModel.setTheme(theme) }
                )
            }
        }
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("翻页", color = textColor, modifier = Modifier.width(72.dp))
            val modes = listOf(PageMode.COVER to "覆盖", PageMode.VERTICAL to "上下", PageMode.SIMULATION to "仿真", PageMode.SMOOTH to "滚动", PageMode.NONE to "无")
            SegmentedToggle(modes.map { it.second }, modes.indexOfFirst { it.first == uiState.pageMode }) { viewModel.setPageMode(modes[it].first) }
        }
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("自动翻页", color = textColor, modifier = Modifier.weight(1f))
            ThemedSwitch(uiState.autoScroll) { viewModel.toggleAutoScroll() }
        }
        if (uiState.autoScroll) {
            LabeledSlider("速度", uiState.autoScrollSpeed, "${uiState.autoScrollSpeed.toInt()}", 1f..10f, onChange = viewModel::setAutoScrollSpeed)
        }
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("护眼模式", color = textColor, modifier = Modifier.weight(1f))
            ThemedSwitch(uiState.eyeCareMode) { viewModel.toggleEyeCare() }
        }
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = onFontClick) { Text("字体与行距", color = textColor) }
            TextButton(onClick = viewModel::toggleFavorite) { Text(if (uiState.isFavorite) "已在书架" else "加入书架", color = textColor) }
            TextButton(onClick = viewModel::downloadAll) {
                BookReaderScreenComposables.downloadIcon(currentComposer, 0)
                Text(" 缓存整本", color = textColor)
            }
        }
    }
}

@Composable
private fun FontSpacingDialog(uiState: BookReaderUiState, viewModel: BookReaderViewModel) {
    AlertDialog(
        onDismissRequest = viewModel::closeFontDialog,
        title = FontAndSpacingText,
        text = {
            Column {
                LabeledSlider("字号", uiState.fontSize, "${uiState.fontSize.toInt()}", 12f..32f, steps = 19, onChange = fontSizeSetter(viewModel))
                LabeledSlider("行距", uiState.lineSpacing, "%.1f".format(uiState.lineSpacing), 1.2f..3.0f, onChange = lineSpacingSetter(viewModel))
            }
        },
        confirmButton = { FontSpacingCloseButton(viewModel) }
    )
}

/** 讨论面板：评论列表、点赞与发表。 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CommentSheetContent(uiState: BookReaderUiState, viewModel: BookReaderViewModel) {
    ModalBottomSheet(onDismissRequest = viewModel::closeCommentSheet) {
        Column(Modifier.fillMaxWidth().fillMaxHeight(0.7f)) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("讨论 (${uiState.commentCount})", fontSize = 16.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                IconButton(onClick = viewModel::closeCommentSheet) { BookReaderScreenComposables.closeIcon(currentComposer, 0) }
            }
            LazyColumn(Modifier.weight(1f)) {
                when {
                    uiState.commentLoading -> item { CircularProgressIndicator(Modifier.padding(24.dp), color = OrangePrimary) }
                    uiState.comments.isEmpty() -> item(content = EmptyCommentsItem)
                    else -> {
                        items(uiState.comments.size) { CommentSheetItemContent(uiState, viewModel)(this, it) }
                        item { Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { BookReaderScreenComposables.noMoreCommentsText(currentComposer, 0) } }
                    }
                }
            }
            Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = uiState.commentInput,
                    onValueChange = viewModel::setCommentInput,
                    modifier = Modifier.weight(1f),
                    placeholder = { BookReaderScreenComposables.commentPlaceholder(currentComposer, 0) },
                    singleLine = true
                )
                TextButton(onClick = viewModel::submitComment, enabled = uiState.commentInput.isNotBlank()) { Text("发送", color = OrangePrimary) }
            }
        }
    }
}

/** 单条评论：头像、昵称、时间、内容与点赞数。 */
@Composable
internal fun CommentItem(
    avatar: String,
    nickname: String,
    content: String,
    likeCount: Int,
    isLiked: Boolean,
    time: String,
    onLike: () -> Unit
) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
        AsyncImage(model = avatar, contentDescription = null, modifier = Modifier.size(32.dp).background(Color.Gray.copy(alpha = 0.2f), CircleShape))
        Spacer(Modifier.width(8.dp))
        Column(Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(nickname, fontSize = 13.sp, fontWeight = FontWeight.Medium, modifier = Modifier.weight(1f))
                Text(
                    if (likeCount > 0) "赞 $likeCount" else "赞",
                    fontSize = 12.sp,
                    color = if (isLiked) OrangePrimary else Color.Gray,
                    modifier = Modifier.clickable(onClick = onLike).padding(4.dp)
                )
            }
            Text(content, fontSize = 14.sp, modifier = Modifier.padding(vertical = 4.dp))
            Text(time, fontSize = 11.sp, color = Color.Gray)
        }
    }
}

/** 目录抽屉：半透明遮罩（点击关闭）上的章节 / 书签面板。 */
@Composable
internal fun ChapterDrawer(bookId: String, uiState: BookReaderUiState, viewModel: BookReaderViewModel, onChapterClick: (String) -> Unit) {
    val selectedTab = remember(bookId) { mutableStateOf(0) }
    BoxWithConstraints(Modifier.fillMaxSize().background(Color(0x66000000)).pointerInput(Unit) { detectDrawerTaps(viewModel) }) {
        ChapterDrawerContent(uiState, viewModel, onChapterClick, selectedTab)
    }
}

@Composable
internal fun DrawerTabBtn(text: String, count: Int, selected: Boolean, onClick: () -> Unit) {
    Text(
        if (count > 0) "$text($count)" else text,
        modifier = Modifier.clickable(onClick = onClick),
        fontSize = 16.sp,
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
        color = if (selected) OrangePrimary else MaterialTheme.colorScheme.onSurfaceVariant
    )
}

/** 目录页：正序 / 倒序，快速滚动条与「回当前」。 */
@Composable
internal fun ChapterTabContent(uiState: BookReaderUiState, viewModel: BookReaderViewModel, onChapterClick: (String) -> Unit) {
    val sorted = if (uiState.chapterSortAsc) uiState.chapters else uiState.chapters.reversed()
    val drawerListState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val showOverlay = remember { mutableStateOf(false) }
    val hideJob = remember { mutableStateOf<Job?>(null) }
    val sortedCurrentIdx = sorted.indexOfFirst { it.id == uiState.currentChapterId }
    LaunchedEffect(sortedCurrentIdx) { if (sortedCurrentIdx > 0) drawerListState.scrollToItem(sortedCurrentIdx) }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("共${sorted.size}章", fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurfaceVariant, modifier = Modifier.weight(1f))
            TextButton(onClick = viewModel::toggleChapterSort) { Text(if (uiState.chapterSortAsc) "正序" else "倒序", color = OrangePrimary) }
        }
        Box(Modifier.weight(1f)) {
            LazyColumn(Modifier.fillMaxSize(), state = drawerListState) {
                items(sorted.size, itemContent = ChapterListItemContent(sorted, uiState, onChapterClick))
            }
            Box(Modifier.align(Alignment.CenterEnd).fillMaxHeight()) {
                ChapterTabContentFastScrollbar(
                    drawerListState, sorted, scope,
                    onScrollbarDragStart = { hideJob.value?.cancel(); showOverlay.value = true },
                    onScrollbarDragEnd = { hideJob.value = scope.launch { chapterTabContentDragEnd(showOverlay) } }
                )
            }
            if (showOverlay.value && sortedCurrentIdx >= 0) {
                Box(Modifier.align(Alignment.BottomCenter).padding(16.dp)) {
                    ChapterTabContentOverlay(scope, drawerListState, sortedCurrentIdx, hideJob, showOverlay)
                }
            }
        }
    }
}

@Composable
internal fun BookmarkTabContent(uiState: BookReaderUiState, viewModel: BookReaderViewModel, onChapterClick: (String) -> Unit) {
    if (uiState.bookBookmarks.isEmpty()) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text("暂无书签", color = Color.Gray) }
    } else {
        LazyColumn(Modifier.fillMaxSize()) {
            items(uiState.bookBookmarks.size) { BookmarkTabItemContent(uiState, onChapterClick, viewModel)(this, it) }
        }
    }
}

/**
 * 章节阅读进度：当前章取阅读进度，目录中排在当前章之前的记为读完，其余为 0。
 */
internal fun computeChapterProgress(chapterId: String, currentChapterId: String, progress: Float, chapters: List<Chapter>): Float {
    if (chapterId == currentChapterId) return progress
    val index = chapters.indexOfFirst { it.id == chapterId }
    val currentIndex = chapters.indexOfFirst { it.id == currentChapterId }
    return if (index >= 0 && currentIndex >= 0 && index < currentIndex) 1f else 0f
}

@Composable
internal fun CommentTogglePopup(uiState: BookReaderUiState, viewModel: BookReaderViewModel, onDismiss: () -> Unit) {
    Popup(alignment = Alignment.TopEnd, onDismissRequest = onDismiss) {
        CommentTogglePopupContent(uiState, viewModel)()
    }
}

@Composable
internal fun CommentToggleRow(text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(text, fontSize = 14.sp, color = Color(0xFF333333), modifier = Modifier.weight(1f))
        ThemedSwitch(checked, onCheckedChange)
    }
}

@Composable
internal fun FastScrollbar(
    listState: LazyListState,
    totalItems: Int,
    onScrollTo: (Int) -> Unit,
    onDragStart: () -> Unit,
    onDragEnd: () -> Unit
) {
    BoxWithConstraints(Modifier.fillMaxHeight()) {
        FastScrollbarContent(totalItems, onDragStart, onScrollTo, onDragEnd, listState)
    }
}

/** 评论数显示：满一万以「万」为单位。 */
internal fun formatCount(count: Int): String = if (count >= 10000) "%.1f".format(count / 10000.0f) + "万" else count.toString()

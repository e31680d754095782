/*
 * Renders one chapter in one of two reader modes. PagedReader measures the text area, splits the
 * paragraphs into pages and shows them in a horizontal or vertical pager, with an extra
 * placeholder page at each end. Settling on a placeholder, tapping past an end or auto-scroll
 * moving past the last page calls the previous-chapter or next-chapter callbacks. Pager position
 * is reported to the caller as progress, and a requested progress moves the pager.
 * SmoothScrollReader shows the whole chapter in one scrolling list and uses tap zones to move by
 * roughly a screen at a time.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welbeno.reader.domain.model.ChapterContent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Centred text at half the given colour's alpha, filling the whole pager page. The caller picks
 * the text by whether a neighbouring chapter exists.
 */
@Composable
private fun EndPagePlaceholder(text: String, textColor: Color) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(
            text = text,
            color = textColor.copy(alpha = 0.5f),
            fontSize = 14.sp
        )
    }
}

/**
 * Draws one prepared page with line height set to fontSize times lineSpacing. For example, 18 and
 * 1.5 give a 27 sp line height.
 */
@Composable
private fun PageContent(
    text: AnnotatedString,
    fontSize: Float,
    lineSpacing: Float,
    textColor: Color
) {
    Text(
        text = text,
        modifier = Modifier.fillMaxSize(),
        color = textColor,
        fontSize = fontSize.sp,
        lineHeight = (fontSize * lineSpacing).sp
    )
}

/**
 * The pager always has the chapter's page count plus two pages. Pager index i shows page i - 1,
 * and indexes 0 and totalPages - 1 are the chapter-boundary placeholders. progress runs from 0 on
 * the first real page to 1 on the last one. It is both reported through onProgressChanged and
 * accepted through targetProgress.
 */
@Composable
fun PagedReader(
    content: ChapterContent,
    paragraphs: List<String>,
    uiState: BookReaderUiState,
    textColor: Color,
    bgColor: Color,
    orientation: PagerOrientation,
    animated: Boolean,
    onTapCenter: () -> Unit,
    onPrevChapter: () -> Unit,
    onNextChapter: () -> Unit,
    onProgressChanged: (Float) -> Unit = {},
    targetProgress: Float? = null,
    onTargetConsumed: () -> Unit = {},
    onAutoScrollEnd: () -> Unit = {}
) {
    val density = LocalDensity.current
    // Filled by onSizeChanged on the weighted Box below, so it holds the space left for pages
    // after system bars and padding.
    var pageSize by remember { mutableStateOf(IntSize.Zero) }
    Box(
        Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .onSizeChanged { pageSize = it },
                contentAlignment = Alignment.TopStart
            ) {
                // Before the first size report the area is zero, and pagination has nothing to fit
                // text into, so nothing is composed until a real size arrives.
                if (pageSize.width <= 0 || pageSize.height <= 0) return@Box
                val chapterPages = rememberPaginatedChapter(
                    chapterName = content.chapterName,
                    paragraphs = paragraphs,
                    fontSize = uiState.fontSize,
                    lineSpacing = uiState.lineSpacing,
                    textColor = textColor,
                    pageSize = pageSize,
                    density = density
                )
                // Page 0 and the last page are placeholders for the previous / next chapter.
                val totalPages = chapterPages.pages.size + 2
                // Starts on index 1, the first real page, so the reader never opens on the
                // previous-chapter placeholder.
                val pagerState = rememberPagerState(initialPage = 1) { totalPages }
                // Chapter switches fire only once a scroll has settled on a placeholder. Without a
                // neighbouring chapter the pager is pushed back to the nearest real page instead.
                // Keyed on totalPages too: after a font change the last placeholder moves.
                LaunchedEffect(pagerState, totalPages) {
                    // Pairs the page with the scroll flag so that a fling passing over a
                    // placeholder does nothing until the pager comes to rest.
                    snapshotFlow { pagerState.currentPage to pagerState.isScrollInProgress }
                        .collect { (page, scrolling) ->
                            if (!scrolling) {
                                when {
                                    page == 0 -> {
                                        if (content.prevChapterId != null) onPrevChapter()
                                        else pagerState.animateScrollToPage(1)
                                    }

                                    // With 5 pages totalPages is 7, so index 6 is the trailing
                                    // placeholder and 5 is the page it is pushed back to.
                                    page == totalPages - 1 -> {
                                        if (content.nextChapterId != null) onNextChapter()
                                        else pagerState.animateScrollToPage(totalPages - 2)
                                    }
                                }
                            }
                        }
                }
                // Keyed on the page count so the divisor is recomputed after repagination. For 5
                // pages, index 3 is realPage 2 of last 4, which reports 0.5. With a single page,
                // last is raised to 1, so page 0 reports 0 instead of dividing by zero.
                LaunchedEffect(pagerState, chapterPages.pages.size) {
                    snapshotFlow { pagerState.currentPage }.collect { page ->
                        val realPage = (page - 1).coerceAtLeast(0)
                        val last = (chapterPages.pages.size - 1).coerceAtLeast(1)
                        onProgressChanged(realPage.toFloat() / last)
                    }
                }
                // Inverse of the progress mapping above. For 5 pages and progress 0.5, last is 4
                // and the target is 2 + 1 = index 3. toInt truncates, and coerceIn keeps values
                // outside 0..1 on a real page. onTargetConsumed is called only after the jump has
                // been applied.
                LaunchedEffect(targetProgress) {
                    targetProgress?.let { progress ->
                        val last = chapterPages.pages.size.coerceAtLeast(1) - 1
                        val targetPage =
                            (progress * last).toInt().coerceIn(0, last) + 1
                        pagerState.scrollToPage(targetPage)
                        onTargetConsumed()
                    }
                }
                // Restarting on any of these keys cancels the running loop, so a new speed,
                // chapter or page count takes effect without a second loop running alongside.
                LaunchedEffect(
                    uiState.autoScroll,
                    uiState.autoScrollSpeed,
                    content.chapterId,
                    totalPages
                ) {
                    if (!uiState.autoScroll) return@LaunchedEffect
                    // The interval in milliseconds is (11 - speed) * 1000 with a floor of 800.
                    // Speed 5 waits 6000 ms, speed 10 waits 1000 ms, and speed 10.5 would give 500
                    // ms, so it is raised to 800.
                    val speedFactor =
                        ((11f - uiState.autoScrollSpeed) * 1000f).toLong().coerceAtLeast(800L)
                    while (uiState.autoScroll) {
                        delay(speedFactor)
                        // Checked again after the delay, since autoScroll may have been turned off
                        // while waiting.
                        if (!uiState.autoScroll) break
                        // While the user is dragging, this tick is skipped instead of fighting the
                        // gesture.
                        if (!pagerState.isScrollInProgress) {
                            val currentPage = pagerState.currentPage
                            // The last real page has index pages.size. For example, with 5 pages
                            // index 5 triggers this branch, so auto-scroll changes chapter
                            // directly instead of resting on the trailing placeholder.
                            if (currentPage >= chapterPages.pages.size) {
                                if (content.nextChapterId != null) {
                                    onNextChapter()
                                } else {
                                    // With no next chapter the caller is told auto-scroll reached
                                    // the end, and the loop stops.
                                    onAutoScrollEnd()
                                }
                                break
                            } else {
                                if (animated) {
                                    pagerState.animateScrollToPage(currentPage + 1)
                                } else {
                                    pagerState.scrollToPage(currentPage + 1)
                                }
                            }
                        }
                    }
                }
                // Tap handling runs in a suspend-free callback, so page scrolls are launched in
                // this composition-scoped coroutine scope.
                val scope = rememberCoroutineScope()
                // Keyed on chapterId, totalPages and animated so the tap handler is rebuilt with the
                // current chapter, page count and animation setting rather than stale captured
                // values.
                val tapModifier = Modifier.pointerInput(content.chapterId, totalPages, animated) {
                    detectTapGestures { offset ->
                        val width = size.width.toFloat()
                        val height = size.height.toFloat()
                        // The centre zone is the middle half on both axes. In a 1000 × 2000 area,
                        // a tap at (500, 1000) opens the menu, while (900, 1000) is outside the
                        // zone.
                        val inCenter = offset.x in (width * 0.25f)..(width * 0.75f) &&
                            offset.y in (height * 0.25f)..(height * 0.75f)
                        if (inCenter) {
                            onTapCenter()
                        } else {
                            // Horizontal mode splits forward and back by the left and right
                            // halves. Vertical mode splits by the top and bottom halves. For
                            // example, (900, 1000) in a 1000 × 2000 area moves forward
                            // horizontally, because 900 ≥ 500.
                            val isForward = if (orientation == PagerOrientation.HORIZONTAL) {
                                offset.x >= width * 0.5f
                            } else {
                                offset.y >= height * 0.5f
                            }
                            scope.launch {
                                val current = pagerState.currentPage
                                if (isForward) {
                                    // A tap on the trailing placeholder changes chapter
                                    // immediately. Without a next chapter the tap does nothing.
                                    if (current >= totalPages - 1) {
                                        if (content.nextChapterId != null) onNextChapter()
                                    } else if (animated) {
                                        pagerState.animateScrollToPage(current + 1)
                                    } else {
                                        pagerState.scrollToPage(current + 1)
                                    }
                                } else {
                                    // The same rule applies at index 0 for the previous chapter.
                                    if (current <= 0) {
                                        if (content.prevChapterId != null) onPrevChapter()
                                    } else if (animated) {
                                        pagerState.animateScrollToPage(current - 1)
                                    } else {
                                        pagerState.scrollToPage(current - 1)
                                    }
                                }
                            }
                        }
                    }
                }
                // Both pager branches share pagerState, tapModifier and the index mapping, and
                // differ only in swipe axis and arrow text.
                if (orientation == PagerOrientation.HORIZONTAL) {
                    // Each page gets the background itself, so neighbouring pages slide in opaque
                    // during a swipe.
                    HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { pageIndex ->
                        Box(
                            Modifier
                                .fillMaxSize()
                                .background(bgColor)
                                .then(tapModifier),
                            contentAlignment = Alignment.TopStart
                        ) {
                            when {
                                pageIndex == 0 -> EndPagePlaceholder(
                                    if (content.prevChapterId != null) "← 滑动加载上一章" else "已是第一章",
                                    textColor
                                )

                                pageIndex == totalPages - 1 -> EndPagePlaceholder(
                                    if (content.nextChapterId != null) "滑动加载下一章 →" else "已是最后一章",
                                    textColor
                                )

                                else -> {
                                    // Safe to subtract one here, because indexes 0 and totalPages
                                    // - 1 are handled above, leaving 1..pages.size.
                                    PageContent(
                                        chapterPages.pages[pageIndex - 1],
                                        uiState.fontSize,
                                        uiState.lineSpacing,
                                        textColor
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // Same layout and index mapping as the horizontal branch, with vertical arrows
                    // in the placeholder text.
                    VerticalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { pageIndex ->
                        Box(
                            Modifier
                                .fillMaxSize()
                                .background(bgColor)
                                .then(tapModifier),
                            contentAlignment = Alignment.TopStart
                        ) {
                            when {
                                pageIndex == 0 -> EndPagePlaceholder(
                                    if (content.prevChapterId != null) "↑ 滑动加载上一章" else "已是第一章",
                                    textColor
                                )

                                pageIndex == totalPages - 1 -> EndPagePlaceholder(
                                    if (content.nextChapterId != null) "滑动加载下一章 ↓" else "已是最后一章",
                                    textColor
                                )

                                else -> {
                                    PageContent(
                                        chapterPages.pages[pageIndex - 1],
                                        uiState.fontSize,
                                        uiState.lineSpacing,
                                        textColor
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * No pagination is used here. Position is kept in the caller-owned listState, and chapter changes
 * happen only from taps or the footer buttons.
 */
@Composable
fun SmoothScrollReader(
    content: ChapterContent,
    paragraphs: List<String>,
    uiState: BookReaderUiState,
    textColor: Color,
    listState: LazyListState,
    onTapCenter: () -> Unit,
    onPrevChapter: () -> Unit,
    onNextChapter: () -> Unit
) {
    val scope = rememberCoroutineScope()
    LazyColumn(
        Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
            .pointerInput(content.chapterId) {
                // Only the centre zone and the left or right half matter here, regardless of tap
                // height. A tap at (100, 50) in a 1000-wide list scrolls back.
                detectTapGestures { offset ->
                    val width = size.width.toFloat()
                    val height = size.height.toFloat()
                    val inCenter = offset.x in (width * 0.25f)..(width * 0.75f) &&
                        offset.y in (height * 0.25f)..(height * 0.75f)
                    if (inCenter) {
                        onTapCenter()
                    } else if (offset.x < width * 0.5f) {
                        scope.launch {
                            // At the top of the list a left-half tap switches to the previous
                            // chapter, if there is one, instead of scrolling.
                            if (listState.canScrollBackward) {
                                // Scrolls by 90% of the viewport height, so one line of the old
                                // screen stays visible. An 1800 px viewport moves by 1620 px.
                                listState.animateScrollBy(-listState.layoutInfo.viewportSize.height * 0.9f)
                            } else if (content.prevChapterId != null) {
                                onPrevChapter()
                            }
                        }
                    } else {
                        scope.launch {
                            // At the bottom of the list a right-half tap switches to the next
                            // chapter, if there is one, instead of scrolling.
                            if (listState.canScrollForward) {
                                listState.animateScrollBy(listState.layoutInfo.viewportSize.height * 0.9f)
                            } else if (content.nextChapterId != null) {
                                onNextChapter()
                            }
                        }
                    }
                }
            },
        state = listState
    ) {
        // The chapter title is drawn 4 sp larger than body text and bold, as the first list item.
        item {
            Text(
                text = content.chapterName,
                modifier = Modifier.padding(bottom = 16.dp),
                color = textColor,
                fontSize = (uiState.fontSize + 4f).sp,
                fontWeight = FontWeight.Bold
            )
        }
        // Each paragraph is its own lazy item, so only visible paragraphs are composed.
        items(paragraphs.size) { index ->
            Text(
                text = paragraphs[index],
                modifier = Modifier.padding(bottom = 12.dp),
                color = textColor,
                fontSize = uiState.fontSize.sp,
                lineHeight = (uiState.fontSize * uiState.lineSpacing).sp
            )
        }
        // Footer buttons after the last paragraph. A button is disabled and drawn at 30% alpha
        // when its neighbouring chapter id is null.
        item {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 24.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // enabled follows the same prevChapterId check as the colour, so a dimmed button
                // never fires onPrevChapter.
                Text(
                    text = "上一章",
                    modifier = Modifier.clickable(
                        enabled = content.prevChapterId != null,
                        onClick = onPrevChapter
                    ),
                    color = if (content.prevChapterId != null) textColor else textColor.copy(alpha = 0.3f)
                )
                // The same rule applies with nextChapterId for the right-hand button.
                Text(
                    text = "下一章",
                    modifier = Modifier.clickable(
                        enabled = content.nextChapterId != null,
                        onClick = onNextChapter
                    ),
                    color = if (content.nextChapterId != null) textColor else textColor.copy(alpha = 0.3f)
                )
            }
        }
    }
}

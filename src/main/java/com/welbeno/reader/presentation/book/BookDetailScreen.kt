package com.welbeno.reader.presentation.book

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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.welbeno.reader.domain.model.Book
import com.welbeno.reader.domain.model.BookDetail
import com.welbeno.reader.domain.model.Chapter
import com.welbeno.reader.domain.model.Comment
import com.welbeno.reader.presentation.common.AppSectionHeader
import com.welbeno.reader.presentation.common.ErrorView
import com.welbeno.reader.presentation.common.LoadingView
import com.welbeno.reader.presentation.main.Screen
import com.welbeno.reader.presentation.main.theme.AppDesign

/** 详情页最多直接列出的章节数，其余经「查看全部」进入目录页。 */
private const val CHAPTER_PREVIEW = 20

/** 小说详情：简介、标签、目录预览（标出上次读到的章节）、评论、推荐；底部阅读与下载。 */
@Composable
fun BookDetailScreen(
    bookId: String,
    navController: NavController,
    viewModel: BookDetailViewModel = hiltViewModel()
) {
    val uiState = viewModel.uiState.collectAsState()
    LaunchedEffect(bookId) { viewModel.loadDetail(bookId) }
    val state = uiState.value
    val detail = state.bookDetail

    when {
        detail != null -> Scaffold(
            containerColor = AppDesign.bgScreen,
            bottomBar = { BookDetailBottomBar(bookId, detail, state.lastReadChapterId, navController) }
        ) { padding ->
            val chapters = if (state.chapterSortAsc) detail.chapters else detail.chapters.reversed()
            LazyColumn(modifier = Modifier.fillMaxSize().padding(padding)) {
                BookDetailListContent(detail.book, chapters, detail, navController, viewModel, uiState, bookId)(this)
            }
        }
        state.error != null -> ErrorView(
            message = state.error,
            onRetry = { ReloadBookDetail(viewModel, bookId, 0)() }
        )
        else -> LoadingView()
    }
}

/** The detail page's list: hero, tags, intro, chapter preview, comments, recommendations. */
internal fun bookDetailScreenContent(
    book: Book,
    chapters: List<Any?>,
    detail: BookDetail,
    navController: NavController,
    viewModel: BookDetailViewModel,
    uiState: State<BookDetailUiState>,
    bookId: String,
    scope: LazyListScope
) = with(scope) {
    @Suppress("UNCHECKED_CAST")
    val shown = (chapters as List<Chapter>).take(CHAPTER_PREVIEW)
    item { BookDetailHeroItem(book, navController, viewModel, uiState)(this) }
    if (book.tags.isNotEmpty()) item { BookTagsItem(book)(this) }
    item { BookDetailIntroCard(book)(this) }
    item { CatalogHeaderItem(detail, viewModel, uiState)(this) }
    items(shown.size) { index -> ChapterRow(shown, index, navController, bookId, uiState) }
    if (detail.chapters.size > shown.size) item { ViewAllChaptersItem(navController, bookId, book, detail)(this) }
    item { CommentsHeader(detail) }
    items(detail.comments.size) { index -> CommentItemContent(detail.comments).invoke(this, index) }
    if (detail.recommendations.isNotEmpty()) {
        item { AppSectionHeader(title = "相关推荐") }
        item { RecommendationsSection(detail, navController) }
    }
}

/** 顶部封面区：返回、收藏、封面与书名作者。 */
@Composable
internal fun BookDetailHero(
    book: Book,
    isFavorite: Boolean,
    onBack: () -> Unit,
    onToggleFavorite: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth().background(AppDesign.detailHeroGradient).statusBarsPadding()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回", tint = AppDesign.textOnPrimary)
            }
            Spacer(Modifier.weight(1f))
            IconButton(onClick = onToggleFavorite) {
                Icon(
                    if (isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                    if (isFavorite) "取消收藏" else "收藏",
                    tint = if (isFavorite) AppDesign.heart else AppDesign.textOnPrimary
                )
            }
        }
        Row(modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp)) {
            AsyncImage(
                model = book.cover,
                contentDescription = book.name,
                modifier = Modifier.width(96.dp).height(128.dp).clip(AppDesign.shapeCover),
                contentScale = ContentScale.Crop
            )
            Spacer(Modifier.width(14.dp))
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text(book.name, color = AppDesign.textOnPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold, maxLines = 2)
                Text(book.author, color = AppDesign.textOnPrimary, fontSize = 13.sp)
                Text(
                    (if (book.status == 1) "连载" else "完结") + " · ${book.chapterCount}章 · 评分 ${book.rating}",
                    color = AppDesign.textOnPrimary,
                    fontSize = 12.sp
                )
            }
        }
    }
}

/** 目录标题：章节总数与正序 / 倒序切换。 */
@Composable
internal fun CatalogHeader(totalChapters: Int, onToggleSort: () -> Unit, sortAsc: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text("目录 · 共${totalChapters}章", modifier = Modifier.weight(1f), color = AppDesign.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        Text(
            if (sortAsc) "正序" else "倒序",
            modifier = Modifier.clickable(onClick = onToggleSort).padding(6.dp),
            color = AppDesign.primary,
            fontSize = 13.sp
        )
    }
}

/** 单条评论：头像、昵称与内容。 */
@Composable
internal fun CommentItem(comment: Comment) {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
        AsyncImage(
            model = comment.userAvatar,
            contentDescription = null,
            modifier = Modifier.size(32.dp).clip(CircleShape).background(AppDesign.bgChip),
            contentScale = ContentScale.Crop
        )
        Spacer(Modifier.width(8.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(comment.userNickname, color = AppDesign.textSecondary, fontSize = 12.sp)
            Text(comment.content, color = AppDesign.textPrimary, fontSize = 14.sp, overflow = TextOverflow.Ellipsis, maxLines = 6)
        }
    }
}

/**
 * 底部栏：下载整本，及阅读——有上次阅读记录时从该章继续，否则从第一章开始。
 */
@Composable
private fun BookDetailBottomBar(bookId: String, detail: BookDetail, lastReadChapterId: String?, navController: NavController) {
    val lastRead = detail.chapters.firstOrNull { it.id == lastReadChapterId }
    val target = lastRead ?: detail.chapters.firstOrNull()
    Row(
        modifier = Modifier.fillMaxWidth().background(AppDesign.bgCard).padding(horizontal = 16.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        OutlinedButton(onClick = { navController.navigate(Screen.BookDownload.createRoute(bookId)) }) { Text("下载") }
        Box(modifier = Modifier.weight(1f)) {
            Button(
                onClick = { if (target != null) NavigateToChapter(navController, bookId, target)() },
                enabled = target != null,
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = AppDesign.primary)
            ) {
                Text(if (lastRead != null) "继续阅读：${lastRead.name}" else "开始阅读", maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}

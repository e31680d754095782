/*
 * Renders a comic's detail page with Jetpack Compose. ComicDetailScreen collects the view model's
 * uiState and builds a Scaffold from helper composables: a top bar, a bottom bar and a LazyColumn
 * body. It passes the collected state holder itself to those helpers rather than a snapshot. Flags
 * held with remember decide which overlays show: a chapter download dialog, the full chapter
 * bottom sheet and the comment input sheet. The view model is told about each resume for this
 * comicId and about each navigation to login. Smaller composables draw the favorite and read bar,
 * stat cells, comment rows and tag chips, and formatCount shortens large counts.
 */
package com.welbeno.reader.presentation.comic

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ChatBubbleOutline
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.welbeno.reader.data.remote.model.ComicCommentItem
import com.welbeno.reader.presentation.download.ChapterSelectionDialog
import com.welbeno.reader.presentation.main.Screen
import com.welbeno.reader.presentation.main.theme.AppDesign
import com.welbeno.reader.presentation.main.theme.OrangePrimary

/**
 * Draws a favorite toggle at the left and a wide pill-shaped read button filling the rest of the
 * row. Both only report clicks through callbacks, so the caller owns the favorite state and
 * decides what reading opens. isContinueReading changes nothing but the button label.
 */
@Composable
internal fun BottomActionBar(
    isFavorite: Boolean,
    onFavoriteClick: () -> Unit,
    onReadClick: () -> Unit,
    isContinueReading: Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(listOf(Color.Transparent, AppDesign.bgScreen))
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // clickable comes before padding, so the touch area also covers the 12dp horizontal
        // padding around the icon and label.
        Column(
            modifier = Modifier
                .clickable(onClick = onFavoriteClick)
                .padding(horizontal = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon and label make the same colour choice: the heart colour when favorited and
            // the secondary text colour otherwise.
            Icon(
                if (isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                null,
                Modifier.size(22.dp),
                tint = if (isFavorite) AppDesign.heart else AppDesign.textSecondary
            )
            Spacer(Modifier.height(2.dp))
            Text(
                if (isFavorite) "已收藏" else "收藏", 
                color = if (isFavorite) AppDesign.heart else AppDesign.textSecondary, 
                fontSize = 10.sp
            )
        }
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the button all the width left after the favorite column and the 12dp
        // spacer. clip runs before background and clickable, so the gradient and the ripple both
        // stay inside the 23dp corners, which on a 46dp height make fully round ends.
        Box(
            modifier = Modifier
                .weight(1f)
                .height(46.dp)
                .clip(RoundedCornerShape(23.dp))
                .background(AppDesign.primaryGradient)
                .clickable(onClick = onReadClick),
            contentAlignment = Alignment.Center
        ) {
            Text(
                if (isContinueReading) "继续阅读" else "立即阅读", 
                color = Color.White, 
                fontSize = 15.sp, 
                fontWeight = FontWeight.Bold
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ComicDetailScreen(comicId: String, navController: NavController, viewModel: ComicDetailViewModel = hiltViewModel()) {
    // The State object is kept as well as the delegated value, because the helper composables
    // receive uiStateHolder and read its value themselves.
    val uiStateHolder = viewModel.uiState.collectAsState()
    val uiState by uiStateHolder
    // These UI-only flags are held with remember, not rememberSaveable, so a configuration change
    // resets them to their initial values.
    val showChapterSheet = remember { mutableStateOf(false) }
    val expandDescription = remember { mutableStateOf(false) }
    val showOptions = remember { mutableStateOf(false) }
    val commentText = remember { mutableStateOf("") }
    val showChapterDialog = remember { mutableStateOf(false) }
    val showReportDialog = remember { mutableStateOf(false) }
    val showCommentInput = remember { mutableStateOf(false) }
    // Runs on every resume, including the first one and each return from another screen, and
    // restarts if comicId changes. The pause side does nothing.
    LifecycleResumeEffect(comicId) {
        viewModel.onScreenResumed(comicId)
        onPauseOrDispose{}
    }
    // The effect restarts only when needsLogin changes, so a single true value navigates once.
    // onLoginNavigated then reports that navigation back to the view model.
    LaunchedEffect(uiState.needsLogin) {
        if (uiState.needsLogin) {
            navController.navigate(Screen.Login.route)
            viewModel.onLoginNavigated()
        }
    }

    // Both the flag and a non-empty chapter list are needed, so a true flag shows nothing until
    // chapters arrive. Confirming closes the dialog first and then hands the selection to
    // downloadChapters; dismissing only closes it.
    if (showChapterDialog.value && uiState.chapters.isNotEmpty()) {
        ChapterSelectionDialog(
            uiState.chapters,
            { selected ->
                showChapterDialog.value = false
                viewModel.downloadChapters(selected)
            },
            { showChapterDialog.value = false }
        )
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = ComicDetailScreenComposables.emptyTitle,
                navigationIcon = { ComicDetailBackButton(navController) },
                actions = { ComicDetailTopBarActions(navController, comicId, uiStateHolder) },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)
            )
        },
        bottomBar = { ComicDetailBottomBar(viewModel, navController, comicId, uiStateHolder) },
        containerColor = AppDesign.bgScreen
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding), contentPadding = PaddingValues(bottom = 68.dp)) {
            val detail = uiState.comicDetail
            // Checked in order: a loaded detail wins even if error is also set, then the error
            // message, and otherwise a loading row.
            when {
                detail != null -> {
                    val comic = detail.comic
                    // Each section is built by a helper given the shared state holder and the
                    // local flag it may change. The description gets expandDescription, the
                    // chapter section gets showChapterSheet and the comment header gets
                    // showCommentInput.
                    item { with(ComicHeroItem(comic, uiStateHolder)) { Content() } }
                    item { with(ComicDescriptionItem(comic, expandDescription)) { Content() } }
                    item { ComicDetailChapterSection(navController, comicId, comic, uiStateHolder, showChapterSheet)(this) }
                    item { CommentHeaderItem(uiStateHolder, showCommentInput) }
                    // The first load shows the spinner row; an empty list shows the sofa row.
                    when {
                        // A reload with comments already present falls through to the list. For
                        // example, commentsLoading with 5 comments shows 5 rows, while
                        // commentsLoading with 0 comments shows the spinner.
                        uiState.commentsLoading && uiState.comments.isEmpty() -> item(content = ComicDetailScreenComposables.loadingItem)
                        uiState.comments.isEmpty() -> item(content = ComicDetailScreenComposables.noCommentsItem)
                        else -> items(uiState.comments.size) { index ->
                            with(ComicCommentItemContent(uiState.comments, viewModel)) { Content(index) }
                        }
                    }
                    item(content = ComicDetailScreenComposables.bottomSpacerItem)
                }
                // Any error text is centered in a 300dp tall box that stands in for the whole page
                // body.
                uiState.error != null -> item { Box(Modifier.fillMaxWidth().height(300.dp), Alignment.Center) { Text(uiState.error!!, color = AppDesign.textPrimary) } }
                else -> item(content = ComicDetailScreenComposables.loadingItem)
            }
        }
    }

    // 全部章节面板：按当前排序显示（章节列表为正序）
    if (showChapterSheet.value) {
        ModalBottomSheet(onDismissRequest = { showChapterSheet.value = false }) {
            // When chapterSortAsc is false the list is reversed. For example, chapters [1, 2, 3]
            // show as [3, 2, 1]. The state's own list is left untouched.
            val sorted = if (uiState.chapterSortAsc) uiState.chapters else uiState.chapters.reversed()
            // The helper's result is invoked with the sheet's column scope as its argument.
            ComicDetailSheetContent(sorted, navController, comicId, viewModel, uiStateHolder, showChapterSheet)(this)
        }
    }

    // 写评论
    if (showCommentInput.value) {
        ModalBottomSheet(onDismissRequest = { showCommentInput.value = false }) {
            // The sheet content is a column, so this header row, the field and the button stack
            // vertically.
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("写评论", Modifier.weight(1f), fontWeight = FontWeight.Bold)
                IconButton(onClick = { showCommentInput.value = false }, content = ComicDetailScreenComposables.closeIcon)
            }
            // The text is held in commentText outside the sheet. Typed text therefore survives
            // closing and reopening the sheet and is cleared only by sending.
            OutlinedTextField(
                value = commentText.value,
                onValueChange = { commentText.value = it },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                placeholder = ComicDetailScreenComposables.commentPlaceholder,
                minLines = 3
            )
            // The current text is passed to submitComment as it is, even when empty. The field is
            // cleared and the sheet closed as soon as that call returns. align(Alignment.End)
            // works here because the sheet content is a column scope.
            Button(
                onClick = {
                    viewModel.submitComment(comicId, commentText.value)
                    commentText.value = ""
                    showCommentInput.value = false
                },
                modifier = Modifier.align(Alignment.End).padding(16.dp),
                content = ComicDetailScreenComposables.sendButtonContent
            )
        }
    }
}

/**
 * Shows an already formatted value, such as formatCount output, above a smaller label, both
 * centered.
 */
@Composable internal fun ComicStatCell(value: String, label: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(value, color = AppDesign.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.ExtraBold)
        Spacer(Modifier.height(2.dp))
        Text(label, color = AppDesign.textSecondary, fontSize = 11.sp)
    }
}

/**
 * A 1dp wide, 28dp tall bar whose height matches a stat cell's two text lines.
 */
@Composable internal fun ComicStatDivider() {
    Box(Modifier.width(1.dp).height(28.dp).background(AppDesign.divider, RectangleShape))
}

/**
 * Lays out one comment: avatar, nickname with a level badge, body text, then time, likes and
 * replies. Only the like group reacts to taps, through onLikeClick; the reply count is display
 * only.
 */
@Composable internal fun CommentRow(item: ComicCommentItem, onLikeClick: () -> Unit) {
    Column(
        Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface, RectangleShape).padding(horizontal = 16.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Clipping to a circle before the background makes the rectangular background and the
            // cropped avatar image both round.
            Box(Modifier.size(40.dp).clip(CircleShape).background(MaterialTheme.colorScheme.surfaceVariant, RectangleShape), Alignment.Center) {
                if (item.avatar.isNotEmpty()) {
                    AsyncImage(
                        model = item.avatar,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                } else {
                    // Without an avatar, show the first character of the nickname
                    Text(
                        item.nickname.take(1),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            Spacer(Modifier.width(10.dp))
            Column(Modifier.weight(1f)) {
                Text(item.nickname, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.bodyMedium)
                Box(Modifier.background(OrangePrimary.copy(alpha = 0.15f), RoundedCornerShape(3.dp)).padding(horizontal = 6.dp, vertical = 1.dp)) {
                    Text("LV1", color = OrangePrimary, fontSize = 10.sp)
                }
            }
        }
        Spacer(Modifier.height(6.dp))
        // A comment with empty content shows a placeholder label in place of its text.
        if (item.content.isNotEmpty()) {
            Text(item.content, color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyMedium)
        } else {
            Text("（图片评论）", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        }
        Spacer(Modifier.height(6.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // addtime is shown unchanged, and weight(1f) pushes the like and reply groups to the
            // right end.
            Text(item.addtime, Modifier.weight(1f), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            Row(
                Modifier.clickable(onClick = onLikeClick).padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    Icons.Filled.ThumbUp,
                    null,
                    Modifier.size(14.dp),
                    tint = if (item.isLiked == 1) OrangePrimary else MaterialTheme.colorScheme.onSurfaceVariant
                )
                Spacer(Modifier.width(3.dp))
                // likeCount and replyCount are strings and are shown as given, without
                // formatCount.
                Text(item.likeCount, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp)
            }
            Row(Modifier.padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Filled.ChatBubbleOutline, null, Modifier.size(14.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
                Spacer(Modifier.width(3.dp))
                Text(item.replyCount, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp)
            }
        }
        HorizontalDivider(Modifier.padding(top = 8.dp), color = MaterialTheme.colorScheme.outline)
    }
}

/**
 * Tints both the text and a 15% alpha background with the same colour inside 4dp rounded corners.
 */
@Composable
private fun TagChip(text: String, color: Color) {
    Box(
        modifier = Modifier
            .background(color.copy(alpha = 0.15f), RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(text, color = color, fontSize =11.sp, fontWeight = FontWeight.Medium)
    }
}

// Counts of 10000 and more are shown in units of 万 with one decimal
internal fun formatCount(count: Int): String = if (count >= 10000) "%.1f".format(count / 10000.0f) + "万" else count.toString()

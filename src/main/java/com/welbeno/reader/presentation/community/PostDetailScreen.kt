package com.welbeno.reader.presentation.community

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.welbeno.reader.domain.model.Comment
import com.welbeno.reader.domain.model.Post
import com.welbeno.reader.domain.model.Reply
import com.welbeno.reader.presentation.main.theme.orangePrimary

/** A tap anywhere on the full-screen image closes it. */
internal fun onImageOffset(onTap: () -> Unit, offset: Offset) = onTap()

@Composable
private fun LikeLabel(liked: Boolean, count: Int, onClick: () -> Unit) {
    Row(Modifier.clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        Icon(
            if (liked) Icons.Default.Favorite else Icons.Default.FavoriteBorder, "点赞",
            Modifier.size(16.dp), if (liked) orangePrimary else MaterialTheme.colorScheme.onSurfaceVariant
        )
        Text(" $count", style = MaterialTheme.typography.labelMedium)
    }
}

/** The post itself: author (follow), full text, images (tap opens the viewer), linked comic, likes. */
@Composable
internal fun PostDetailContent(
    post: Post,
    onUserClick: () -> Unit,
    onFollowClick: () -> Unit,
    onLikeClick: () -> Unit,
    onImageClick: (Int) -> Unit,
    onAssociatedComicClick: (String) -> Unit
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(post.userAvatar, null, Modifier.size(40.dp).clip(CircleShape).clickable(onClick = onUserClick), contentScale = ContentScale.Crop)
            Spacer(Modifier.width(8.dp))
            Column(Modifier.weight(1f).clickable(onClick = onUserClick)) {
                Text(post.userNickname, fontWeight = FontWeight.Bold)
                Text(formatPostTime(post.createTime), style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            if (post.isFollowed) {
                OutlinedButton(onClick = onFollowClick, content = PostDetailScreenComposables.followedLabel)
            } else {
                TextButton(onClick = onFollowClick, content = PostDetailScreenComposables.followLabel)
            }
        }
        Text(post.content, Modifier.padding(vertical = 12.dp), style = MaterialTheme.typography.bodyLarge)
        post.images.forEachIndexed { index, url ->
            AsyncImage(
                url, null,
                Modifier.fillMaxWidth().padding(bottom = 8.dp).clip(RoundedCornerShape(8.dp)).clickable { onImageClick(index) },
                contentScale = ContentScale.FillWidth
            )
        }
        val comicId = post.comicId
        if (comicId != null && post.comicName != null) {
            Row(
                Modifier.fillMaxWidth().background(orangePrimary.copy(alpha = 0.1f), RoundedCornerShape(8.dp))
                    .clickable { onAssociatedComicClick(comicId) }.padding(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AsyncImage(post.comicCover, null, Modifier.size(36.dp, 48.dp).clip(RoundedCornerShape(4.dp)), contentScale = ContentScale.Crop)
                Spacer(Modifier.width(8.dp))
                Text(post.comicName, color = orangePrimary)
            }
        }
        post.topicName?.let { Text("# $it", Modifier.padding(top = 8.dp), color = orangePrimary) }
        Row(Modifier.padding(top = 8.dp)) { LikeLabel(post.isLiked, post.likeCount, onLikeClick) }
    }
}

/** A comment and its replies; tapping the text or a reply starts a reply to that person. */
@Composable
internal fun CommentItem(
    comment: Comment,
    onReplyClick: () -> Unit,
    onLikeClick: () -> Unit,
    onUserClick: () -> Unit,
    onReplyToReply: (Reply) -> Unit
) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        AsyncImage(comment.userAvatar, null, Modifier.size(32.dp).clip(CircleShape).clickable(onClick = onUserClick), contentScale = ContentScale.Crop)
        Spacer(Modifier.width(8.dp))
        Column(Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.fillMaxWidth()) {
                Text(comment.userNickname, Modifier.clickable(onClick = onUserClick), style = MaterialTheme.typography.labelLarge)
                LikeLabel(comment.isLiked, comment.likeCount, onLikeClick)
            }
            Text(comment.content, Modifier.fillMaxWidth().clickable(onClick = onReplyClick).padding(vertical = 4.dp))
            Text(formatPostTime(comment.createTime), style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            comment.replies.forEach { reply ->
                val target = reply.replyToNickname?.let { " 回复 @$it" } ?: ""
                Text(
                    "${reply.userNickname}$target：${reply.content}",
                    Modifier.fillMaxWidth().clickable { onReplyToReply(reply) }
                        .background(MaterialTheme.colorScheme.surfaceVariant).padding(6.dp),
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PostDetailScreen(
    postId: String,
    navController: NavController,
    viewModel: PostDetailViewModel = hiltViewModel()
) {
    val uiState = viewModel.uiState.collectAsState()
    val listState = rememberLazyListState()
    val fullScreenImageIndex = remember { mutableStateOf<Int?>(null) }
    val nearEnd by remember {
        derivedStateOf {
            val info = listState.layoutInfo
            info.totalItemsCount > 0 && (info.visibleItemsInfo.lastOrNull()?.index ?: 0) >= info.totalItemsCount - 2
        }
    }

    LaunchedEffect(postId) {
        viewModel.loadPostDetail(postId)
        viewModel.loadComments(postId)
    }
    LaunchedEffect(nearEnd) { if (nearEnd && uiState.value.comments.isNotEmpty()) viewModel.loadMore(postId) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = PostDetailScreenComposables.title,
                navigationIcon = { IconButton(onClick = { navController.popBackStack() }, content = PostDetailScreenComposables.backIcon) }
            )
        },
        bottomBar = { PostDetailReplyBar(uiState, viewModel, postId)() }
    ) { padding ->
        PostDetailScreenContent(uiState.value.post, viewModel, postId, listState, navController, uiState, fullScreenImageIndex)(padding)
    }

    val post = uiState.value.post
    val index = fullScreenImageIndex.value
    if (post != null && index != null && index in post.images.indices) {
        val close = { fullScreenImageIndex.value = null }
        Dialog(onDismissRequest = close, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            Box(Modifier.fillMaxSize().background(Color.Black).pointerInput(Unit) { detectTapGestures(onTap = { onImageOffset(close, it) }) }) {
                AsyncImage(post.images[index], null, Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
                IconButton(onClick = close, modifier = Modifier.align(Alignment.TopEnd).padding(16.dp), content = PostDetailScreenComposables.closeIcon)
            }
        }
    }
}

package com.welbeno.reader.presentation.community

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Comment
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.welbeno.reader.domain.model.Post
import com.welbeno.reader.presentation.main.theme.orangePrimary

/** "刚刚", "5分钟前", "3小时前", "2天前", or the date; createTime is in milliseconds. */
internal fun formatPostTime(createTime: Long, nowMillis: Long = System.currentTimeMillis()): String {
    val seconds = (nowMillis - createTime) / 1000
    return when {
        seconds < 60 -> "刚刚"
        seconds < 3600 -> "${seconds / 60}分钟前"
        seconds < 86400 -> "${seconds / 3600}小时前"
        seconds < 86400 * 7 -> "${seconds / 86400}天前"
        else -> java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(java.util.Date(createTime))
    }
}

/**
 * A post in a list (community feed, topic, user profile, search). The follow button shows only when
 * onFollowClick is given and the post is not the viewer's own (isCurrentUser).
 */
@Composable
fun PostCard(
    post: Post,
    onLikeClick: () -> Unit,
    onCommentClick: () -> Unit,
    onAvatarClick: (String) -> Unit = {},
    onFollowClick: (() -> Unit)? = null,
    onShareClick: (() -> Unit)? = null,
    isCurrentUser: Boolean = false,
    isFollowed: Boolean = false,
    modifier: Modifier = Modifier
) {
    Card(onClick = onCommentClick, modifier = modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp)) {
        Column(Modifier.padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                AsyncImage(
                    post.userAvatar, null,
                    Modifier.size(36.dp).clip(CircleShape).clickable { onAvatarClick(post.userId) },
                    contentScale = ContentScale.Crop
                )
                Spacer(Modifier.width(8.dp))
                Column(Modifier.weight(1f)) {
                    Text(post.userNickname, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyMedium)
                    Text(
                        "Lv.${post.userLevel} · ${formatPostTime(post.createTime)}",
                        style = MaterialTheme.typography.labelSmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
                if (onFollowClick != null && !isCurrentUser) {
                    if (isFollowed) {
                        OutlinedButton(onClick = onFollowClick, content = PostCardFollowedLabel.content)
                    } else {
                        TextButton(onClick = onFollowClick, content = PostCardFollowLabel.content)
                    }
                }
            }
            if (post.content.isNotEmpty()) {
                Text(post.content, Modifier.padding(top = 8.dp), maxLines = 6, overflow = TextOverflow.Ellipsis)
            }
            post.images.indices.take(9).chunked(3).forEach { row ->
                Row(Modifier.fillMaxWidth().padding(top = 6.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    row.forEach { index ->
                        AsyncImage(
                            post.listImage(index), null,
                            Modifier.weight(1f).aspectRatio(1f).clip(RoundedCornerShape(6.dp)),
                            contentScale = ContentScale.Crop
                        )
                    }
                    repeat(3 - row.size) { Spacer(Modifier.weight(1f)) }
                }
            }
            post.comicName?.let { Text("📖 $it", Modifier.padding(top = 6.dp), color = orangePrimary, style = MaterialTheme.typography.labelMedium) }
            post.topicName?.let { Text("# $it", Modifier.padding(top = 4.dp), color = orangePrimary, style = MaterialTheme.typography.labelMedium) }
            Row(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.SpaceAround) {
                Row(Modifier.clickable(onClick = onLikeClick), verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        if (post.isLiked) Icons.Default.Favorite else Icons.Default.FavoriteBorder, "点赞",
                        Modifier.size(18.dp), if (post.isLiked) orangePrimary else MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    Text(" ${post.likeCount}", style = MaterialTheme.typography.labelMedium)
                }
                Row(Modifier.clickable(onClick = onCommentClick), verticalAlignment = Alignment.CenterVertically) {
                    Icon(Icons.AutoMirrored.Filled.Comment, "评论", Modifier.size(18.dp), MaterialTheme.colorScheme.onSurfaceVariant)
                    Text(" ${post.commentCount}", style = MaterialTheme.typography.labelMedium)
                }
                Row(Modifier.clickable(enabled = onShareClick != null) { onShareClick?.invoke() }, verticalAlignment = Alignment.CenterVertically) {
                    PostCardShareIcon()
                    Text(" ${post.shareCount}", style = MaterialTheme.typography.labelMedium)
                }
            }
        }
    }
}

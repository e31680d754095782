package com.welbeno.reader.presentation.user

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.welbeno.reader.data.remote.model.BookResponse
import com.welbeno.reader.data.remote.model.ComicResponse
import com.welbeno.reader.domain.model.CommunityProfile
import com.welbeno.reader.domain.model.Post
import com.welbeno.reader.domain.model.UserComic
import com.welbeno.reader.presentation.community.PostCard
import com.welbeno.reader.presentation.main.Screen

internal fun userProfileScreenBack(navController: NavController) {
    navController.popBackStack()
}

internal fun userProfilePostItemKey(post: Post): Any = post.id
internal fun userProfileComicItemKey(comic: ComicResponse): Any = comic.id
internal fun userProfileBookItemKey(book: BookResponse): Any = book.id

/** 顶部信息区: avatar, counts (fans / following open a list), follow button. */
@Composable
internal fun ProfileHeader(profile: CommunityProfile, viewModel: UserProfileViewModel, userId: String) {
    val uiState by viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(profile.avatar, null, Modifier.size(64.dp).clip(CircleShape), contentScale = ContentScale.Crop)
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(profile.nickname, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
                Text("Lv.${profile.level}", style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            OutlinedButton(
                onClick = { viewModel.toggleFollow(userId) },
                content = if (profile.isFollowed) UserProfileScreenComposables.followedLabel else UserProfileScreenComposables.followLabel
            )
        }
        if (profile.signature.isNotEmpty()) Text(profile.signature, Modifier.padding(top = 8.dp), style = MaterialTheme.typography.bodySmall)
        Row(Modifier.fillMaxWidth().padding(top = 12.dp), horizontalArrangement = Arrangement.SpaceAround) {
            Text("${profile.postCount} 动态")
            Text("${profile.fansCount} 粉丝", Modifier.clickable { viewModel.showFans(userId) })
            Text("${profile.followingCount} 关注", Modifier.clickable { viewModel.showFollowing(userId) })
            Text("${profile.likeCount} 获赞")
        }
    }
    uiState.showUserListType?.let { type ->
        AlertDialog(
            onDismissRequest = viewModel::hideUserList,
            title = { Text(if (type == "fans") "粉丝" else "关注") },
            text = {
                if (uiState.userListLoading) CircularProgressIndicator() else LazyColumn {
                    items(uiState.userList) { user -> Text(user.nickname, Modifier.padding(vertical = 6.dp)) }
                }
            },
            confirmButton = { TextButton(onClick = viewModel::hideUserList) { Text("关闭") } }
        )
    }
}

@Composable
internal fun PostItem(post: Post, viewModel: UserProfileViewModel, navController: NavController, userId: String) {
    PostCard(
        post, UserProfileLikeClick(viewModel, post), UserProfilePostClick(navController, post),
        UserProfileAuthorClick(userId, navController),
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)
    )
}

/** Cards of the 追番 tab can't be tapped. */
@Composable
internal fun UserComicItem(comic: UserComic) {
    Card(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp), elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)) {
        WorkRow(comic.cover, comic.title, comic.status, comic.desc)
    }
}

@Composable
private fun WorkRow(cover: String, name: String, status: String, desc: String) {
    Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        AsyncImage(cover, null, Modifier.size(60.dp, 80.dp).clip(RoundedCornerShape(4.dp)), contentScale = ContentScale.Crop)
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(name, style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.Bold)
            Text(status, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            if (desc.isNotEmpty()) Text(desc, style = MaterialTheme.typography.bodySmall, maxLines = 2)
        }
    }
}

@Composable
internal fun WorksTabHeader(viewModel: UserProfileViewModel, userId: String, uiState: UserProfileUiState) {
    Row(Modifier.padding(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        listOf("漫画", "小说").forEachIndexed { index, label ->
            FilterChip(uiState.worksSubTab == index, { viewModel.selectWorksSubTab(index, userId) }, { Text(label) })
        }
    }
}

@Composable
internal fun PublishedComicItem(comic: ComicResponse, navController: NavController) {
    Card(
        onClick = { navController.navigate(Screen.ComicDetail.createRoute(comic.id)) },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp)
    ) {
        WorkRow(comic.cover, comic.name, comic.status, comic.description)
    }
}

@Composable
internal fun PublishedNovelItem(novel: BookResponse, navController: NavController) {
    Card(
        onClick = UserProfileBookClick(navController, novel),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp)
    ) {
        with(UserProfileBookContent(novel)) { invoke() }
    }
}

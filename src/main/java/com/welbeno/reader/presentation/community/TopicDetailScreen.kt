package com.welbeno.reader.presentation.community

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.welbeno.reader.presentation.common.LoadingView
import com.welbeno.reader.presentation.main.Screen
import com.welbeno.reader.presentation.main.theme.orangePrimary

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopicDetailScreen(
    topicId: String,
    navController: NavController,
    viewModel: TopicViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()
    LaunchedEffect(topicId) {
        viewModel.loadTopicDetail(topicId)
        viewModel.loadTopicPosts(topicId)
    }
    val topic = uiState.selectedTopic

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(topic?.let { "#${it.name}" } ?: "") },
                navigationIcon = { IconButton(onClick = { navController.popBackStack() }, content = TopicDetailScreenComposables.backIcon) }
            )
        }
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            if (topic != null) {
                item(key = "topic_header") {
                    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                        Column(Modifier.weight(1f)) {
                            Text("#${topic.name}", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                            if (topic.description.isNotEmpty()) Text(topic.description, style = MaterialTheme.typography.bodySmall)
                            Text(
                                "${topic.followCount} 关注 · ${topic.postCount} 帖子",
                                style = MaterialTheme.typography.labelSmall,
                                color = MaterialTheme.colorScheme.onSurfaceVariant
                            )
                        }
                        if (topic.isFollowing) {
                            OutlinedButton(onClick = { viewModel.followTopic(topicId) }, content = TopicDetailScreenComposables.followedLabel)
                        } else {
                            Button(
                                onClick = { viewModel.followTopic(topicId) },
                                colors = ButtonDefaults.buttonColors(containerColor = orangePrimary),
                                content = TopicDetailScreenComposables.followLabel
                            )
                        }
                    }
                }
            }
            when {
                uiState.isLoading && uiState.topicPosts.isEmpty() -> item(key = "loading") { LoadingView(Modifier.padding(32.dp)) }
                uiState.topicPosts.isEmpty() -> item(key = "empty", content = TopicDetailScreenComposables.emptyPostsItem)
                else -> items(uiState.topicPosts, key = { it.id }) { post ->
                    PostCard(
                        post = post,
                        onLikeClick = { viewModel.likeTopicPost(post.id) },
                        onCommentClick = { navController.navigate(Screen.PostDetail.createRoute(post.id)) },
                        onAvatarClick = { navController.navigate(Screen.UserProfile.createRoute(it)) },
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)
                    )
                }
            }
        }
    }
}

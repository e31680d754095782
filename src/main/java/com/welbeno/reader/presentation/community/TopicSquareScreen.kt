package com.welbeno.reader.presentation.community

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.welbeno.reader.presentation.common.EmptyStateView
import com.welbeno.reader.presentation.common.ErrorView
import com.welbeno.reader.presentation.common.LoadingView
import com.welbeno.reader.presentation.main.theme.orangePrimary

/** One topic row of the square: name and post count, opening the topic. */
@Composable
internal fun TopicChip(name: String, postCount: Int, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text("# $name", Modifier.weight(1f), color = orangePrimary, fontWeight = FontWeight.Bold)
        Text("${postCount} 帖子", style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopicSquareScreen(
    navController: NavController,
    viewModel: TopicViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()
    Scaffold(
        topBar = {
            TopAppBar(
                title = TopicSquareScreenComposables.title,
                navigationIcon = { IconButton(onClick = { navController.popBackStack() }, content = TopicSquareScreenComposables.backIcon) }
            )
        }
    ) { padding ->
        val topics = uiState.topics
        when {
            uiState.isLoading && topics.isEmpty() -> LoadingView(Modifier.padding(padding))
            uiState.error != null && topics.isEmpty() -> ErrorView(uiState.error!!, viewModel::loadTopics, Modifier.padding(padding))
            topics.isEmpty() -> EmptyStateView("暂无话题", modifier = Modifier.padding(padding))
            else -> LazyColumn(Modifier.fillMaxSize().padding(padding)) {
                items(
                    count = topics.size,
                    key = CommunityItemsKey({ it.id }, topics),
                    contentType = CommunityItemsContentType(CommunityItemsDefaultKey, topics),
                    itemContent = CommunityTopicItem(topics, navController).content
                )
            }
        }
    }
}

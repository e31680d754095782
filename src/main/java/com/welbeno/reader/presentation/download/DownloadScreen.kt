package com.welbeno.reader.presentation.download

import android.text.format.Formatter
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.welbeno.reader.presentation.common.EmptyStateView
import com.welbeno.reader.presentation.main.Screen

/**
 * 下载管理页：按作品汇总的下载任务，全部暂停 / 继续，编辑模式下删除所选作品的缓存
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DownloadScreen(
    navController: NavController,
    viewModel: DownloadViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val singletons = DownloadScreenComposables
    val barContentColor = Color.White

    Scaffold(
        topBar = {
            TopAppBar(
                title = singletons.titleText,
                navigationIcon = { IconButton(onClick = { navController.popBackStack() }, content = singletons.backIcon) },
                actions = {
                    if (!uiState.isEditing) {
                        TextButton(onClick = viewModel::pauseAll) { Text("全部暂停", color = barContentColor) }
                        TextButton(onClick = viewModel::resumeAll) { Text("全部继续", color = barContentColor) }
                    }
                    TextButton(onClick = viewModel::toggleEditing) {
                        Text(if (uiState.isEditing) "完成" else "编辑", color = barContentColor)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(0xFF1E1E1E))
            )
        },
        bottomBar = {
            if (uiState.isEditing) {
                Button(
                    onClick = viewModel::deleteSelected,
                    enabled = uiState.selectedContentIds.isNotEmpty(),
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
                    modifier = Modifier
                        .fillMaxWidth()
                        .navigationBarsPadding()
                        .padding(16.dp),
                    content = singletons.deleteButtonContent
                )
            }
        }
    ) { padding ->
        if (uiState.contentList.isEmpty()) {
            EmptyStateView(message = "暂无下载内容")
            return@Scaffold
        }
        LazyColumn(modifier = Modifier.fillMaxSize().padding(padding)) {
            item {
                Text(
                    "已占用 ${Formatter.formatFileSize(context, uiState.totalStorageUsed)}",
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    style = MaterialTheme.typography.bodySmall
                )
            }
            items(uiState.contentList, key = { it.contentId }) { summary ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            if (uiState.isEditing) {
                                viewModel.toggleContentSelection(summary.contentId)
                            } else if (summary.contentType == 1) {
                                navController.navigate(Screen.ComicDownload.createRoute(summary.contentId))
                            } else {
                                navController.navigate(Screen.BookDownload.createRoute(summary.contentId))
                            }
                        }
                        .padding(horizontal = 16.dp, vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (uiState.isEditing) {
                        Checkbox(
                            checked = summary.contentId in uiState.selectedContentIds,
                            onCheckedChange = { viewModel.toggleContentSelection(summary.contentId) }
                        )
                    }
                    AsyncImage(
                        model = summary.coverUrl,
                        contentDescription = summary.contentName,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.size(48.dp, 64.dp).clip(RoundedCornerShape(4.dp))
                    )
                    Spacer(Modifier.width(12.dp))
                    Column(Modifier.weight(1f)) {
                        Text(summary.contentName, style = MaterialTheme.typography.bodyMedium, maxLines = 1)
                        Text(
                            buildString {
                                append("已完成 ${summary.completedChapters}/${summary.totalChapters} 章")
                                if (summary.downloadingCount > 0) append("  下载中 ${summary.downloadingCount}")
                                if (summary.failedCount > 0) append("  失败 ${summary.failedCount}")
                            },
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                        Text(
                            Formatter.formatFileSize(context, summary.totalSize),
                            style = MaterialTheme.typography.labelSmall,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                }
            }
        }
    }
}

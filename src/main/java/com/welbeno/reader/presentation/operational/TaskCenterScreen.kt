package com.welbeno.reader.presentation.operational

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.welbeno.reader.presentation.common.LoadingView

/**
 * 任务中心：按类型分组的任务，完成后领取金币奖励
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TaskCenterScreen(
    navController: NavController,
    viewModel: TaskViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()

    Scaffold(
        topBar = {
            TopAppBar(
                title = taskCenterScreenTitle,
                navigationIcon = { IconButton(onClick = { taskCenterScreenBack(navController) }, content = taskCenterScreenBackIcon) }
            )
        }
    ) { padding ->
        if (uiState.isLoading && uiState.tasks.isEmpty()) {
            LoadingView()
            return@Scaffold
        }
        LazyColumn(modifier = Modifier.fillMaxSize().padding(padding)) {
            uiState.tasks.forEach { (type, tasks) ->
                item(key = "header_$type") {
                    Text(
                        if (type == "daily") "每日任务" else type,
                        style = MaterialTheme.typography.titleSmall,
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                    )
                }
                items(tasks, key = { it.id }) { task ->
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(Modifier.weight(1f)) {
                            Text(task.title, style = MaterialTheme.typography.bodyMedium)
                            Text(
                                "${task.description}  +${task.reward} 金币",
                                style = MaterialTheme.typography.bodySmall,
                                color = MaterialTheme.colorScheme.onSurfaceVariant
                            )
                            LinearProgressIndicator(
                                progress = { (task.progress.toFloat() / task.total.coerceAtLeast(1)).coerceAtMost(1f) },
                                modifier = Modifier.fillMaxWidth().padding(top = 4.dp, end = 12.dp)
                            )
                        }
                        Button(
                            onClick = { viewModel.claimReward(task.id) },
                            enabled = !task.isCompleted && task.progress >= task.total
                        ) {
                            Text(
                                when {
                                    task.isCompleted -> "已领取"
                                    task.progress >= task.total -> "领取"
                                    else -> "${task.progress}/${task.total}"
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}

internal fun taskCenterScreenBack(navController: NavController) {
    navController.popBackStack()
}

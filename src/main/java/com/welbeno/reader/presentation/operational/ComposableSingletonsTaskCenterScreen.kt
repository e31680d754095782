package com.welbeno.reader.presentation.operational

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Composable singletons for TaskCenterScreen
 */
internal val taskCenterScreenTitle: @Composable () -> Unit = {
    Text("任务中心")
}

/**
 * Same back icon as CheckIn, Help and Ranking.
 */
internal val taskCenterScreenBackIcon: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回")
}

package com.welbeno.reader.presentation.operational

import androidx.activity.EdgeToEdgeBase
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Composable singletons for TaskCenterScreen
 */
internal val taskCenterScreenLambda1: @Composable () -> Unit = {
    Text("任务中心")
}

/**
 * Uses `getArrowBack$1`, like CheckIn, Help and Ranking. Feedback and Notification use
 * getArrowBack().
 */
internal val taskCenterScreenLambda2: @Composable () -> Unit = {
    Icon(EdgeToEdgeBase.`getArrowBack$1`(), "返回")
}

package com.welbeno.reader.presentation.operational

import androidx.activity.EdgeToEdgeBase
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Composable singletons for CheckInScreen
 */
internal val checkInScreenLambda1: @Composable () -> Unit = {
    Text("每日签到")
}

/**
 * Back icon uses `getArrowBack$1`, while the Feedback and Notification screens call
 * getArrowBack().
 */
internal val checkInScreenLambda2: @Composable () -> Unit = {
    Icon(EdgeToEdgeBase.`getArrowBack$1`(), "返回")
}

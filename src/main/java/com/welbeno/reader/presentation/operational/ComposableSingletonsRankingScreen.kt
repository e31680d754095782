package com.welbeno.reader.presentation.operational

import androidx.activity.EdgeToEdgeBase
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Composable singletons for RankingScreen
 */
internal val rankingScreenLambda1: @Composable () -> Unit = {
    Text("排行榜")
}

/**
 * Back icon via `getArrowBack$1`, as on the CheckIn, Help and TaskCenter screens.
 */
internal val rankingScreenLambda2: @Composable () -> Unit = {
    Icon(EdgeToEdgeBase.`getArrowBack$1`(), "返回")
}

package com.welbeno.reader.presentation.operational

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Composable singletons for RankingScreen
 */
internal val rankingScreenTitle: @Composable () -> Unit = {
    Text("排行榜")
}

/**
 * Same back icon as the CheckIn, Help and TaskCenter screens.
 */
internal val rankingScreenBackIcon: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回")
}

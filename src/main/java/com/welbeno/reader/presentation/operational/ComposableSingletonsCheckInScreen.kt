package com.welbeno.reader.presentation.operational

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Composable singletons for CheckInScreen
 */
internal val checkInScreenTitle: @Composable () -> Unit = {
    Text("每日签到")
}

/**
 * Auto-mirrored back arrow, the same on every operational screen.
 */
internal val checkInScreenBackIcon: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回")
}

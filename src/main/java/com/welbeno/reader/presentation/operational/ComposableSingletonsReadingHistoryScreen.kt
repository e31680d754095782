package com.welbeno.reader.presentation.operational

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DeleteSweep
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.welbeno.reader.presentation.main.theme.AppDesign

/**
 * DeleteSweep icon
 */
internal val readingHistoryClearIcon: @Composable () -> Unit = {
    val deleteSweepIcon = Icons.Filled.DeleteSweep
    Icon(deleteSweepIcon, "清空历史", tint = AppDesign.textSecondary)
}

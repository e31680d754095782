package com.welbeno.reader.presentation.common

import androidx.activity.EdgeToEdgeBase
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.welbeno.reader.presentation.main.theme.AppDesign

/**
 * The content description gives screen readers a spoken label, since the back icon shows no text.
 */
object `ComposableSingletons$AppCommonComponentsKt` {
    // Back navigation icon
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            imageVector = EdgeToEdgeBase.getArrowBack(),
            contentDescription = "返回",
            tint = AppDesign.textPrimary
        )
    }
}

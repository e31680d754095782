package com.welbeno.reader.presentation.publish

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.activity.EdgeToEdgeBase

internal val PublishNovelScreenLambda3: @Composable () -> Unit = {
    Icon(imageVector = EdgeToEdgeBase.`getArrowBack$1`(), contentDescription = "返回")
}

package com.welbeno.reader.presentation.publish

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.activity.EdgeToEdgeBase

/**
 * Back-arrow icon. "返回" is the description screen readers announce.
 */
internal val PublishComicScreenLambda7: @Composable () -> Unit = {
    Icon(imageVector = EdgeToEdgeBase.`getArrowBack$1`(), contentDescription = "返回")
}

package com.welbeno.reader.presentation.community

import androidx.activity.EdgeToEdgeBase
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * No modifier or tint is given, so Icon's default size and LocalContentColor apply.
 */
@Composable
private fun BackIcon() {
    Icon(EdgeToEdgeBase.getArrowBack(), "返回")
}

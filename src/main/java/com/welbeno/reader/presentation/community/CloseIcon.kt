package com.welbeno.reader.presentation.community

import androidx.activity.EdgeToEdgeBase
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The tint is fixed white rather than themed. At 28 dp it is larger than Icon's 24 dp default.
 */
@Composable
private fun CloseIcon() {
    Icon(EdgeToEdgeBase.getClose(), "关闭", Modifier.size(28.dp), Color.White)
}

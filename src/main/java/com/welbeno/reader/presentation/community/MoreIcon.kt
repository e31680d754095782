package com.welbeno.reader.presentation.community

import androidx.appcompat.widget.TooltipCompat
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * No modifier or tint is given, so Icon's default size and LocalContentColor apply.
 */
@Composable
private fun MoreIcon() {
    Icon(TooltipCompat.getMoreVert(), "更多")
}

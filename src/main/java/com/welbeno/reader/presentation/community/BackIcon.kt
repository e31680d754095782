/*
 * Draws the back arrow using the auto-mirrored variant, so the arrow flips direction in
 * right-to-left layouts.
 */
package com.welbeno.reader.presentation.community

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
internal fun BackIcon() {
    // "返回" is the content description read by accessibility services; size and tint use Icon
    // defaults.
    Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回")
}

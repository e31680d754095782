/*
 * Draws the vertical three-dot overflow icon with default size and tint.
 */
package com.welbeno.reader.presentation.community

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
internal fun MoreIcon() {
    // The second argument is the accessibility content description.
    Icon(Icons.Default.MoreVert, "更多")
}

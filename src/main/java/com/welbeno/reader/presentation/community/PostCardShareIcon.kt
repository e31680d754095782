/*
 * Draws an 18 dp share icon tinted with the theme's onSurfaceVariant color, so it follows
 * whichever color scheme is active.
 */
package com.welbeno.reader.presentation.community

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share

@Composable
internal fun PostCardShareIcon() {
    // Arguments are positional: vector, content description, modifier, then tint.
    Icon(
        Icons.Default.Share,
        "分享",
        Modifier.size(18.dp),
        MaterialTheme.colorScheme.onSurfaceVariant
    )
}

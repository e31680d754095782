/*
 * White 22dp bulleted-list icon with no content description; it shares size and tint with
 * SettingsIcon, while MoreVertIcon and PauseIcon are 20dp.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FormatListBulleted
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal val FormatListBulletedIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.FormatListBulleted,
        contentDescription = null,
        modifier = Modifier.size(22.dp),
        tint = Color.White
    )
}

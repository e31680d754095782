/*
 * White 22dp settings icon with no content description; both tint and size are fixed rather than
 * read from MaterialTheme, so theme changes leave it unchanged.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal val SettingsIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Settings,
        contentDescription = null,
        modifier = Modifier.size(22.dp),
        tint = Color.White
    )
}

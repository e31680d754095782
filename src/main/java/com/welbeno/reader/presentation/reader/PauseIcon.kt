/*
 * White 20dp pause icon with no content description, so accessibility services skip it and the
 * enclosing control must describe the action.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal val PauseIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Pause,
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = Color.White
    )
}

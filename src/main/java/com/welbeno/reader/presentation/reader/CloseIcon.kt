/*
 * Two close (X) icons with no content description, so accessibility services skip them and the
 * enclosing control must supply the label.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Keeps Icon's default size and takes its tint from the theme's onSurfaceVariant, so it follows
 * light and dark color schemes.
 */
internal val CloseIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = null,
        tint = MaterialTheme.colorScheme.onSurfaceVariant
    )
}

/**
 * Built through the runtime's composableLambdaInstance with a fixed key rather than as a plain
 * lambda, it is fixed at 20dp and gray whatever the theme.
 */
internal val GrayCloseIcon = composableLambdaInstance(
    key = 1425139387,
    tracked = false,
    block = @Composable {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color.Gray
        )
    }
)

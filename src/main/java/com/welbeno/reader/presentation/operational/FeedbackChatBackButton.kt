/*
 * Renders an icon button showing a back arrow. Tapping it calls the supplied callback. It holds no
 * state and does no navigation itself.
 */
package com.welbeno.reader.presentation.operational

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
internal fun FeedbackChatBackButton(onBack: () -> Unit) {
    IconButton(onClick = onBack) {
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = "返回"
        )
    }
}

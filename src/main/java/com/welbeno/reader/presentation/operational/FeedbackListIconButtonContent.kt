/*
 * Renders an icon button with the auto-mirrored back arrow, which flips in right-to-left layouts.
 * Each click is passed straight to the onBack callback given at construction.
 */
package com.welbeno.reader.presentation.operational

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal class FeedbackListIconButtonContent(private val onBack: () -> Unit) {
    @Composable
    operator fun invoke() {
        IconButton(
            onClick = onBack,
            content = { Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) },
        )
    }
}

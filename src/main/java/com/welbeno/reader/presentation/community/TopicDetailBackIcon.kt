/*
 * Draws the auto-mirrored back arrow, which flips in right-to-left layouts, with a content
 * description, and invoke lets the object be called like a composable function.
 */
package com.welbeno.reader.presentation.community

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object TopicDetailBackIcon {
    @Composable
    operator fun invoke() {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回")
    }
}

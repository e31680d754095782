package com.welbeno.reader.presentation.operational

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Wraps onBack in an IconButton with an auto-mirrored back arrow, which flips in right-to-left
 * layouts. The icon has no content description.
 */
internal class FeedbackListIconButtonContent(private val onBack: () -> Unit) : Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        IconButton(
            onClick = onBack,
            content = { Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) },
        )
    }
}

/*
 * Supplies the body of NativeAdCard: an 80dp tall, full-width box that centers a small Chinese
 * label on the theme's surface-variant color.
 */
package com.welbeno.reader.presentation.ad

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object NativeAdCardComposables {

    /**
     * The ColumnScope receiver matches Card's content slot type, which lets NativeAdCard pass this
     * lambda as its content.
     */
    internal val adPlaceholder: @Composable ColumnScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .background(
                    color = MaterialTheme.colorScheme.surfaceVariant
                ),
            contentAlignment = Alignment.Center
        ) {
            // The text color is the matching on-surface-variant color, so it contrasts with the
            // box background whenever the theme changes.
            Text(
                text = "广告",
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}

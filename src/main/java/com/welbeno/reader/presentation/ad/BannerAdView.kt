/*
 * Draws a full-width, 50 dp tall strip in the theme's surface-variant colour with a small label
 * centred inside it.
 */
package com.welbeno.reader.presentation.ad

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

@Composable
fun BannerAdView(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp)
            .background(MaterialTheme.colorScheme.surfaceVariant, RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        // The onSurfaceVariant text colour matches the surfaceVariant background, so the label
        // stays readable under any colour scheme.
        Text(
            text = "广告",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

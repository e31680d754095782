/*
 * Draws a full-width rounded card whose body is the shared placeholder from
 * NativeAdCardComposables.
 */
package com.welbeno.reader.presentation.ad

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun NativeAdCard(modifier: Modifier = Modifier) {
    // The caller's modifier is applied first, then full width, then padding, so the 8dp side and
    // 4dp top and bottom insets sit inside the full row width.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 4.dp),
        shape = RoundedCornerShape(8.dp),
        content = NativeAdCardComposables.adPlaceholder
    )
}

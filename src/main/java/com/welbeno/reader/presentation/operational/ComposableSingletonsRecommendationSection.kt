package com.welbeno.reader.presentation.operational

import androidx.activity.compose.thumbUp
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import androidx.work.impl._thumbDown

/**
 * Composable lambdas for RecommendationSection
 */
internal val recommendationSectionLambda1: @Composable () -> Unit = {
    Icon(thumbUp, "喜欢", modifier = Modifier.size(18.dp))
}

/**
 * Rendered at 18.dp like the thumbUp icon, scaled down from the 24.dp default.
 */
internal val recommendationSectionLambda2: @Composable () -> Unit = {
    // ThumbDown icon, built on first use and cached afterwards
    val thumbDownIcon = _thumbDown ?: ImageVector.Builder(
        name = "Filled.ThumbDown",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
        autoMirror = false,
    ).apply {
        // Two closed subpaths in a 24x24 viewport: the hand first, then the cuff.
        path(fill = SolidColor(Color.Black)) {
            moveTo(15.0f, 3.0f); lineTo(6.0f, 3.0f); curveToRelative(-0.83f, 0.0f, -1.54f, 0.5f, -1.84f, 1.22f)
            lineToRelative(-3.02f, 7.05f); curveToRelative(-0.09f, 0.23f, -0.14f, 0.47f, -0.14f, 0.73f)
            verticalLineToRelative(2.0f); curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f); horizontalLineToRelative(6.31f)
            lineToRelative(-0.95f, 4.57f); lineToRelative(-0.03f, 0.32f); curveToRelative(0.0f, 0.41f, 0.17f, 0.79f, 0.44f, 1.06f)
            // Hand tip reaches the bottom edge at y 23.
            lineTo(9.83f, 23.0f); lineToRelative(6.59f, -6.59f); curveToRelative(0.36f, -0.36f, 0.58f, -0.86f, 0.58f, -1.41f)
            lineTo(17.0f, 5.0f); curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f); close()
            // Cuff rectangle covering x 19..23, y 3..15.
            moveTo(19.0f, 3.0f); verticalLineToRelative(12.0f); horizontalLineToRelative(4.0f); lineTo(23.0f, 3.0f)
            horizontalLineToRelative(-4.0f); close()
        }
    }.build().also { _thumbDown = it }
    Icon(thumbDownIcon, "不感兴趣", modifier = Modifier.size(18.dp))
}

package com.welbeno.reader.presentation.operational

import androidx.activity.compose._deleteSweep
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.welbeno.reader.presentation.main.theme.AppDesign

/**
 * DeleteSweep icon, built on first use and cached afterwards
 */
internal val readingHistoryScreenLambda1: @Composable () -> Unit = {
    val deleteSweepIcon = _deleteSweep ?: ImageVector.Builder(
        name = "Filled.DeleteSweep",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
        autoMirror = false,
    ).apply {
        // Coordinates are in the 24x24 viewport. Each of the three side bars is 2 units tall.
        path(fill = SolidColor(Color.Black)) {
            // Closed rectangle covering x 15..19, y 16..18. The next two bars reach x 22 and x 21.
            moveTo(15.0f, 16.0f); horizontalLineToRelative(4.0f); verticalLineToRelative(2.0f); horizontalLineToRelative(-4.0f); close()
            moveTo(15.0f, 8.0f); horizontalLineToRelative(7.0f); verticalLineToRelative(2.0f); horizontalLineToRelative(-7.0f); close()
            moveTo(15.0f, 12.0f); horizontalLineToRelative(6.0f); verticalLineToRelative(2.0f); horizontalLineToRelative(-6.0f); close()
            // Can body spanning x 3..13, y 8..20, with 2-unit rounded bottom corners.
            moveTo(3.0f, 18.0f); curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f); horizontalLineToRelative(6.0f)
            curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f); lineTo(13.0f, 8.0f); lineTo(3.0f, 8.0f)
            verticalLineToRelative(10.0f); close()
            // Lid strip spanning x 2..14, y 4..7, with a 1-unit step up to the handle at y 4.
            moveTo(14.0f, 5.0f); horizontalLineToRelative(-3.0f); lineToRelative(-1.0f, -1.0f); lineTo(6.0f, 4.0f)
            lineTo(5.0f, 5.0f); lineTo(2.0f, 5.0f); verticalLineToRelative(2.0f); horizontalLineToRelative(12.0f); close()
        }
    }.build().also { _deleteSweep = it }
    Icon(deleteSweepIcon, "清空历史", tint = AppDesign.textSecondary)
}

/*
 * Draws a back arrow at 16 dp whose colour shows whether the chapter has a previous chapter. The
 * vector is built on the first call and kept in a file-level variable, so every instance reuses
 * it.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.welbeno.reader.domain.model.ChapterContent

// Built on first use and reused afterwards.
private var _arrowBackIosNew: ImageVector? = null

/**
 * Reads only prevChapterId from the content it holds, and draws the arrow when invoked from
 * composition.
 */
internal class BackArrowIcon(
    private val content: ChapterContent,
) {
    @Composable
    operator fun invoke() {
        // The builder runs only while the cache is null, and `also` stores the result so later
        // calls skip building the path again.
        val arrowBackIosNew = _arrowBackIosNew ?: ImageVector.Builder(name = "Filled.ArrowBackIosNew", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // The black fill here is replaced on screen by the Icon tint below.
            path(fill = SolidColor(Color.Black)) {
                moveTo(17.77f, 3.77f)
                lineToRelative(-1.77f, -1.77f)
                lineToRelative(-10.0f, 10.0f)
                lineToRelative(10.0f, 10.0f)
                lineToRelative(1.77f, -1.77f)
                lineToRelative(-8.23f, -8.23f)
                close()
            }
        }.build().also { _arrowBackIosNew = it }
        // White when prevChapterId is set and gray when it is null; the icon itself takes no
        // clicks.
        Icon(imageVector = arrowBackIosNew, contentDescription = null, tint = if (content.prevChapterId != null) Color.White else Color.Gray, modifier = Modifier.size(16.dp))
    }
}

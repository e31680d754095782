/*
 * Text-only row content for the comic cancel button, usable only with a RowScope receiver.
 */
package com.welbeno.reader.presentation.publish

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val PublishComicCancelButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = "取消")
}

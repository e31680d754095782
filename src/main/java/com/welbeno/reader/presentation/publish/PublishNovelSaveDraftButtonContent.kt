/*
 * Text-only RowScope content for the novel save-draft button, wrapped as saveDraftButtonContent.
 */
package com.welbeno.reader.presentation.publish

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val PublishNovelSaveDraftButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = "保存草稿")
}

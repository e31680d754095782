/*
 * Text-only RowScope content for the novel add-chapter button, without the icon the comic version
 * shows.
 */
package com.welbeno.reader.presentation.publish

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val PublishNovelAddChapterButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = "添加章节")
}

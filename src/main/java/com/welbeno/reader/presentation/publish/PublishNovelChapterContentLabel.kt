/*
 * Renders the fixed label for the novel chapter content field.
 */
package com.welbeno.reader.presentation.publish

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val PublishNovelChapterContentLabel: @Composable () -> Unit = {
    Text(text = "章节内容")
}

package com.welbeno.reader.presentation.publish

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Chapter-name label. It has the same text as PublishComicChapterNameLabel but is a separate value.
 */
internal val PublishComicNewChapterNameLabel: @Composable () -> Unit = {
    Text(text = "章节名称")
}

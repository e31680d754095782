package com.welbeno.reader.presentation.publish

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Chapter-name label with the same text as PublishComicNewChapterNameLabel.
 */
internal val PublishComicChapterNameLabel: @Composable () -> Unit = {
    Text(text = "章节名称")
}

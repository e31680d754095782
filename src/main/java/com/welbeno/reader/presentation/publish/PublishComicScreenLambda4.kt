package com.welbeno.reader.presentation.publish

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Chapter-name label. It has the same text as PublishComicScreenLambda13 but is a separate value.
 */
internal val PublishComicScreenLambda4: @Composable () -> Unit = {
    Text(text = "章节名称")
}

package com.welbeno.reader.presentation.publish

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Heading text for the comic publishing screen, "发布漫画" (publish comic).
 */
internal val PublishComicScreenLambda1: @Composable () -> Unit = {
    Text(text = "发布漫画")
}

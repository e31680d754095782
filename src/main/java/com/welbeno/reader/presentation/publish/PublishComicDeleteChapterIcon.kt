/*
 * Draws the chapter delete icon with an accessibility description, tinted with the theme's error
 * color so it follows whichever color scheme is active.
 */
package com.welbeno.reader.presentation.publish

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete

internal val PublishComicDeleteChapterIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Delete, contentDescription = "删除章节", tint = MaterialTheme.colorScheme.error)
}

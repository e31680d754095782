/*
 * Renders the fixed comic title field label, asterisk included in the text.
 */
package com.welbeno.reader.presentation.publish

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val PublishComicTitleLabel: @Composable () -> Unit = {
    Text(text = "漫画标题 *")
}

/*
 * Renders the fixed novel title field label, asterisk included in the text.
 */
package com.welbeno.reader.presentation.publish

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val PublishNovelTitleLabel: @Composable () -> Unit = {
    Text(text = "小说标题 *")
}

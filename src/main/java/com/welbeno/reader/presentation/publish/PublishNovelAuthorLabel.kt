/*
 * Renders the fixed novel author field label, asterisk included in the text.
 */
package com.welbeno.reader.presentation.publish

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val PublishNovelAuthorLabel: @Composable () -> Unit = {
    Text(text = "作者 *")
}

/*
 * Renders the fixed comic author field label, asterisk included in the text.
 */
package com.welbeno.reader.presentation.publish

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val PublishComicAuthorLabel: @Composable () -> Unit = {
    Text(text = "作者 *")
}

/*
 * Renders the fixed title text for the novel screen's top bar.
 */
package com.welbeno.reader.presentation.publish

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val PublishNovelTopBarTitle: @Composable () -> Unit = {
    Text(text = "发布小说")
}

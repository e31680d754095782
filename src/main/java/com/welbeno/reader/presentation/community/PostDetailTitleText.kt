/*
 * Renders the fixed "动态详情" title text with the inherited default text style.
 */
package com.welbeno.reader.presentation.community

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun PostDetailTitleText() {
    Text("动态详情")
}

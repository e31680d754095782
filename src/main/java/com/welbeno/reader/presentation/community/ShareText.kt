/*
 * Renders the fixed "分享" label with the inherited default text style.
 */
package com.welbeno.reader.presentation.community

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun ShareText() {
    Text("分享")
}

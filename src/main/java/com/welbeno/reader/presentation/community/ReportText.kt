/*
 * Renders the fixed "举报" label with no styling of its own.
 */
package com.welbeno.reader.presentation.community

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun ReportText() {
    Text("举报")
}

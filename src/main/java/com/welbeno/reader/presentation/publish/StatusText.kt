/*
 * Displays a status string as plain text with default styling.
 */
package com.welbeno.reader.presentation.publish

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun StatusText(status: String) {
    Text(text = status)
}

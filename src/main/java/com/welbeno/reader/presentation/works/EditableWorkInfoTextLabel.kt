/*
 * Composable that shows a fixed string in the default text style.
 */
package com.welbeno.reader.presentation.works

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class EditableWorkInfoTextLabel(
    private val text: String
) {
    @Composable
    operator fun invoke() {
        Text(text)
    }
}

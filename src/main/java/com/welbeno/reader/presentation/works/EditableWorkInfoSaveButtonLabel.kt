/*
 * Composable label for the tag save button whose text depends on whether tags are being saved.
 */
package com.welbeno.reader.presentation.works

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class EditableWorkInfoSaveButtonLabel(
    private val isSavingTags: Boolean
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // True shows the in-progress text, false the plain save text.
        Text(if (isSavingTags) "保存标签中..." else "保存标签")
    }
}

/*
 * Composable that renders one tag's name in the small label style, used as the content of a tag
 * chip.
 */
package com.welbeno.reader.presentation.works

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.welbeno.reader.domain.model.TagInfo

internal class EditableWorkInfoTagChip(
    private val tag: TagInfo
) {
    @Composable
    operator fun invoke() {
        Text(tag.name, style = MaterialTheme.typography.labelSmall)
    }
}

/*
 * Composable that lays out one FilterChip per visible tag inside a flow row, marking it selected
 * when its id is in selectedTagIds and reporting clicks to onToggleTag with that id; selection
 * lives with the caller.
 */
package com.welbeno.reader.presentation.works

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.welbeno.reader.domain.model.TagInfo

@OptIn(ExperimentalLayoutApi::class)
internal class EditableWorkInfoTagFlow(
    private val visibleTags: List<TagInfo>,
    private val selectedTagIds: Set<Int>,
    private val onToggleTag: (Int) -> Unit
) {
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        for (tag in visibleTags) {
            // Membership is by id, e.g. with selectedTagIds {2, 5} the tag with id 5 is selected
            // and id 3 is not.
            val selected = tag.id in selectedTagIds
            // Keyed on the callback and the tag so each chip's click lambda stays stable until
            // either changes.
            val onClick = remember(onToggleTag, tag) { { onToggleTag(tag.id) } }
            FilterChip(
                selected = selected,
                onClick = onClick,
                label = { EditableWorkInfoTagChip(tag).invoke() }
            )
        }
    }
}

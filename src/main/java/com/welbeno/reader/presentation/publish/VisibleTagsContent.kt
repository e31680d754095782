/*
 * Draws one filter chip per visible tag in a flow row, marking it selected when its id is in the
 * UI state's selected ids and sending clicks to the view model's tag toggle.
 */
package com.welbeno.reader.presentation.publish

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun FlowRowScope.VisibleTagsContent(
    visibleTags: List<TagItem>,
    viewModel: PublishComicViewModel,
    uiStateDelegate: State<PublishComicUiState>,
) {
    visibleTags.forEach { item ->
        val selected = uiStateDelegate.value.selectedTagIds.contains(item.id)
        FilterChip(
            selected = selected,
            onClick = { viewModel.toggleTag(item.id) },
            label = {
                TagChipLabel(item)
            },
        )
    }
}

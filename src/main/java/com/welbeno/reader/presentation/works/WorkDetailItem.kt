/*
 * Feeds one lazy list item's EditableWorkInfoCard from the work detail UI state and the view
 * model. Every card input is read from uiStateDelegate.value, so this item recomposes when those
 * fields change. Every callback forwards to a WorkDetailViewModel method.
 */
package com.welbeno.reader.presentation.works

import com.welbeno.reader.domain.model.WorkDetailUiState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

import com.welbeno.reader.domain.model.WorkItem

@Composable
internal fun LazyItemScope.WorkDetailItem(
    work: WorkItem,
    workType: String,
    viewModel: WorkDetailViewModel,
    uiStateDelegate: State<WorkDetailUiState>
) {
    // Callbacks are remembered with viewModel as the key, so they stay the same instances across
    // recompositions until the view model changes.
    EditableWorkInfoCard(
        work = work,
        workType = workType,
        isSaving = uiStateDelegate.value.isSaving,
        tagGroups = uiStateDelegate.value.tagGroups,
        selectedTagIds = uiStateDelegate.value.selectedTagIds,
        isLoadingTags = uiStateDelegate.value.isLoadingTags,
        isSavingTags = uiStateDelegate.value.isSavingTags,
        onSave = remember(viewModel) { { title: String, author: String, description: String, serializeStatus: String ->
            viewModel.updateWorkInfo(title, author, description, serializeStatus)
        } },
        onToggleTag = remember(viewModel) { { id: Int -> viewModel.toggleTag(id) } },
        onSaveTags = remember(viewModel) { { viewModel.saveTags() } }
    )
}

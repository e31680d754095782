/*
 * Renders the chapter body as a full-width, 400dp-tall text field. Its text comes from the shared
 * UI state, and every edit goes to the view model.
 */
package com.welbeno.reader.presentation.works

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class EditChapterContentField(
    private val viewModel: EditChapterViewModel,
    private val uiState: State<EditChapterUiState>,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Reading the state's value here makes this composable recompose whenever the state
        // changes, so the field always shows the latest content.
        val uiState = uiState.value
            // The field is controlled: typed text appears only after updateContent changes the
            // state and recomposition reads it back.
            OutlinedTextField(
                value = uiState.content,
                onValueChange = { viewModel.updateContent(it) },
                modifier = Modifier.fillMaxWidth().height(400.dp),
                placeholder = { editChapterContentLabel() },
            )
    }
}

/*
 * Renders a full-width, single-line outlined text field that shows the chapter name from the UI
 * state.
 */
package com.welbeno.reader.presentation.works

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

@Composable
fun LazyItemScope.EditChapterNameField(viewModel: EditChapterViewModel, uiState: State<EditChapterUiState>) {
        OutlinedTextField(
            value = uiState.value.chapterName,
            onValueChange = { EditChapterScreenCallback(viewModel, 1)(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("章节名称") },
            singleLine = true
        )
    }

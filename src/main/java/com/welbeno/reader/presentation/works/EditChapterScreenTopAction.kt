/*
 * Renders the save button in a row such as an app bar, and clicking it runs save on the view model
 * through action id 0.
 */
package com.welbeno.reader.presentation.works

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

@Composable
fun RowScope.EditChapterScreenTopAction(viewModel: EditChapterViewModel, uiState: State<EditChapterUiState>) {
        Button(
            onClick = { EditChapterScreenActionLambda(viewModel, 0)() },
            enabled = !uiState.value.isSaving && !uiState.value.isUploadingNewImages
        ) {
            Text(if (uiState.value.isSaving) "保存中..." else "保存")
        }
    }

/*
 * Provides the top-bar submit button, which calls the view model's submit and stays disabled while
 * a submission or a cover upload is in progress.
 */
package com.welbeno.reader.presentation.publish

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

internal class PublishComicTopBarAction(
    private val viewModel: PublishComicViewModel,
    private val uiState: State<PublishComicUiState>
) {
    @Composable
    operator fun RowScope.invoke() {
        Button(
            onClick = viewModel::submit,
            enabled = !uiState.value.isSubmitting && !uiState.value.isUploadingCover
        ) {
            // The label follows isSubmitting, the same flag that disables the button.
            Text(
                text = if (uiState.value.isSubmitting) "提交中..." else "提交审核"
            )
        }
    }
}

/*
 * Picks the submit button's label from uiState.isSubmitting: one text while a submission is in
 * progress, another otherwise.
 */
package com.welbeno.reader.presentation.operational

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class FeedbackListSubmitLabel(private val uiState: FeedbackUiState) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(text = if (uiState.isSubmitting) "提交中..." else "提交反馈")
    }
}

package com.welbeno.reader.presentation.operational

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class FeedbackListSubmitLabel(private val uiState: FeedbackUiState) : Function3<RowScope, Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        scope: RowScope,
        composer: Composer?,
        changed: Int,
    ) {
        // Shows the in-progress label while uiState.isSubmitting is true, and the submit label
        // otherwise.
        Text(text = if (uiState.isSubmitting) "提交中..." else "提交反馈")
    }
}

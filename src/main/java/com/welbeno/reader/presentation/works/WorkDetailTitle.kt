/*
 * Shows the work title on one ellipsized line, falling back to a fixed heading when the work is
 * null or its title is empty.
 */
package com.welbeno.reader.presentation.works

import com.welbeno.reader.domain.model.WorkDetailUiState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.text.style.TextOverflow

@Composable
internal fun WorkDetailTitle(uiStateDelegate: State<WorkDetailUiState>) {
    Text(
        uiStateDelegate.value.work?.title?.takeIf { it.isNotEmpty() } ?: "作品详情",
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

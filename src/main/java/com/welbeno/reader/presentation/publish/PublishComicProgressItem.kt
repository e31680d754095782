/*
 * Draws an indeterminate progress row for use as a lazy-list item: a full-width progress bar with
 * a small primary-coloured caption beneath it showing the submitProgress text from the shared UI
 * state.
 */
package com.welbeno.reader.presentation.publish

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class PublishComicProgressItem(
    private val uiState: State<PublishComicUiState>
) {
    /**
     * Being a LazyItemScope extension, it can only be invoked from within a lazy list's item
     * content.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            LinearProgressIndicator(
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(4.dp))
            // Reading uiState.value during composition subscribes this item to the State, so the
            // caption recomposes whenever submitProgress changes.
            Text(
                text = uiState.value.submitProgress,
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/*
 * Renders the footer row of a lazy comment list and uses its appearance to drive paging. Composing
 * it asks the view model for more comments, and it shows a spinner or a static label depending on
 * the shared UI state's loading flag.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class AudioDetailFooterItem(
    private val vm: AudioDetailViewModel,
    private val state: State<AudioDetailUiState>
) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        // Reaching the footer requests the next page of comments
        LaunchedEffect(state.value.comments.size) {
            // Keyed on the comment count, so this runs on first composition and again only when a
            // page changes the count. A load that adds nothing does not fire another request while
            // the footer stays on screen.
            vm.loadMoreComments()
        }
        Box(
            Modifier.fillMaxWidth().padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            if (state.value.commentLoading) {
                CircularProgressIndicator(
                    Modifier.size(20.dp),
                    color = AudioDesign.primary
                )
            } else {
                Text("加载更多", color = AudioDesign.textSecondary, fontSize = 12.sp)
            }
        }
    }
}

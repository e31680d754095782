/*
 * Returns a non-suspending callback that launches an animated scroll of listState to the given
 * item index within scope.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun ChapterScrollListener(scope: CoroutineScope, listState: LazyListState): (Int) -> Unit =
    { index: Int ->
        scope.launch {
            listState.animateScrollToItem(index)
        }
        Unit
    }

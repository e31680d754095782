/*
 * Jumps the grid to its first item without animation.
 */
package com.welbeno.reader.presentation.download

import androidx.compose.foundation.lazy.grid.LazyGridState

internal suspend fun scrollGridToTop(gridState: LazyGridState) {
    gridState.scrollToItem(0)
}

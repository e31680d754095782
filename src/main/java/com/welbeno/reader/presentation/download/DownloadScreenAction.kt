/*
 * Holds one of four screen actions in a single Function0 class, chosen by classId, with its two
 * arguments stored untyped.
 */
package com.welbeno.reader.presentation.download

import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState

// Shared callback that picks the action to run by classId.
internal class DownloadScreenAction(private val classId: Int, private val first: Any, private val second: Any) : Function0<Unit> {
    override fun invoke() {
        // Arguments are cast by classId, so a pair that doesn't match its id throws
        // ClassCastException, and any id above 2 scrolls a grid.
        return when (classId) {
            0 -> goBackground(first as BookDownloadViewModel, second as NavController)
            1 -> scrollToTop(first as CoroutineScope, second as LazyListState)
            2 -> goBackground(first as ComicDownloadViewModel, second as NavController)
            else -> scrollToTop(first as CoroutineScope, second as LazyGridState)
        }
    }

}

/*
 * Adapts a no-argument scroll action by passing the captured coroutine scope, scroll state and UI
 * state to one of two static helpers.
 */
package com.welbeno.reader.presentation.download

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

// One class serves the list and grid scroll lambdas; classId selects the target.
class BookDownloadScreenSyntheticLambda3(
    private val scope: CoroutineScope,
    private val scrollState: ScrollableState,
    private val uiState: State<*>,
    private val classId: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId) {
            // classId 0 needs a LazyListState and every other value a LazyGridState; uiState is
            // passed on without a cast.
            0 -> return `BookDownloadScreenKt$BookDownloadScreen$7`.`$r8$lambda$j_760c2t3YlIFT8L6tpR1pJyutU`(
                scope, scrollState as LazyListState, uiState
            )
            else -> return `ComicDownloadScreenKt$ComicDownloadScreen$7`.`$r8$lambda$TWTvKjdBe14GHT6fEfBysl7M2yo`(
                scope, scrollState as LazyGridState, uiState
            )
        }
    }
}

/*
 * Adapts a one-argument content lambda by forwarding the captured state, navigation controller,
 * book id and view model, plus the incoming scope, to one of two static helpers.
 */
package com.welbeno.reader.presentation.download

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController

// One class serves the list and grid content lambdas; classId selects the target.
class BookDownloadScreenSyntheticLambda1(
    private val uiState: State<*>,
    private val navController: NavController,
    private val bookId: String,
    private val viewModel: ViewModel,
    private val classId: Int
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        when (classId) {
            // classId 0 expects a LazyListScope and a BookDownloadViewModel; any other value
            // expects a LazyGridScope and a ComicDownloadViewModel, and a mismatched argument
            // throws ClassCastException.
            0 -> return `BookDownloadScreenKt$BookDownloadScreen$7`.`$r8$lambda$dcSRPniTf5bu7io3JtoJh2xL7Xo`(
                uiState, navController, bookId, viewModel as BookDownloadViewModel, scope as LazyListScope
            )
            else -> return `ComicDownloadScreenKt$ComicDownloadScreen$7`.`$r8$lambda$zyYRcK7AYawie3XYlc6z_als74A`(
                uiState, navController, bookId, viewModel as ComicDownloadViewModel, scope as LazyGridScope
            )
        }
    }
}

/*
 * Bundles the feedback screen's state and callbacks into a function that a lazy list can take as
 * its content builder.
 */
package com.welbeno.reader.presentation.operational

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

internal class FeedbackListItemsBuilder(
    private val uiState: FeedbackUiState,
    private val onSubmit: (String, String) -> Unit,
    private val onInputChange: (String) -> Unit,
    private val categoryState: MutableState<String>,
    private val expandedState: MutableState<Boolean>,
    private val categories: List<String>,
    private val inputState: MutableState<String>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // The arguments are passed in a different order from the constructor: inputState comes
        // before onInputChange, and the scope is last.
        FeedbackListScreenContent.lazyItems(uiState, onSubmit, categoryState, expandedState, categories, inputState, onInputChange, lazyListScope)
    }
}

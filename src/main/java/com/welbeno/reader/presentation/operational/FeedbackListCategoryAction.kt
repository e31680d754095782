package com.welbeno.reader.presentation.operational

import androidx.compose.runtime.MutableState

internal class FeedbackListCategoryAction(
    private val target: Any,
    private val categoryState: MutableState<String>,
    private val expandedState: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // kind 0 submits through the given callback; any other kind selects the given category and closes the menu
        when (kind) {
            // For kind 0, target must be a Function2. For any other kind it must be a String, or
            // the cast throws ClassCastException.
            0 -> FeedbackListScreenBody.onSubmitClicked(target as (String, String) -> Unit, categoryState, expandedState)
            else -> {
                setFeedbackCategory(categoryState, target as String)
                setExpanded(expandedState, false)
            }
        }
    }
}

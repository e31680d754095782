/*
 * Turns one captured value plus a numeric selector into a single-argument function, casting both
 * to the types the chosen handler expects.
 */
package com.welbeno.reader.presentation.works

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.navigation.NavController

import com.welbeno.reader.domain.model.WorkItem
import com.welbeno.reader.domain.model.WorkTypeFilter

class EditChapterLambdaDispatcher(
    private val captured: Any?,
    private val classId: Int,
) : (Any?) -> Any? {
    /**
     * Any classId other than 0, 1 or 2 falls to the NavController branch, and a mismatched type
     * fails at call time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (classId) {
        0 -> newImagesRowContent(captured as State<EditChapterUiState>, p1 as LazyListScope)
        1 -> onWorkDetailIndexSelected(captured as WorkDetailViewModel, p1 as Int)
        2 -> onWorkTypeFilterSelected(captured as WorksViewModel, p1 as WorkTypeFilter)
        else -> onWorkItemClick(captured as NavController, p1 as WorkItem)
    }
}

/*
 * Renders the item at a given index as a WorkItemCard whose click reports that item.
 */
package com.welbeno.reader.presentation.works

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.welbeno.reader.domain.model.WorkItem

internal class WorksListItemContent internal constructor(
    private val items: List<WorkItem>,
    private val onItemClick: Function1<WorkItem, Unit>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Keyed on handler and item, so the lambda is reused across recompositions until either
        // changes.
        val onClick = remember(onItemClick, item) { { onItemClick(item) } }
        WorkItemCard(item, onClick)
    }
}

/*
 * Captures the list, click handler and flag so a LazyListScope builder can later pass them to
 * worksListContent.
 */
package com.welbeno.reader.presentation.works

import androidx.compose.foundation.lazy.LazyListScope

import com.welbeno.reader.domain.model.WorkItem

internal class WorksListContentBuilder internal constructor(
    private val displayList: List<WorkItem>,
    private val onWorkClick: Function1<WorkItem, Unit>,
    private val flag: Boolean
) : Function1<LazyListScope, Any?> {
    /**
     * Argument order differs from the constructor, because flag precedes onWorkClick.
     */
    override operator fun invoke(scope: LazyListScope): Any? = worksListContent(displayList, flag, onWorkClick, scope)
}

/*
 * Adapts worksManagementItemAction to a one-argument function, passing the nullable WorkItem
 * straight through.
 */
package com.welbeno.reader.presentation.works

import com.welbeno.reader.domain.model.WorkItem

internal class WorkItemKey : Function1<WorkItem?, Any?> {
    override operator fun invoke(item: WorkItem?): Any? = worksManagementItemAction(item)
}

/*
 * Runs one of five actions picked by classId, casting the two stored untyped values to that
 * action's argument types.
 */
package com.welbeno.reader.presentation.works

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import com.welbeno.reader.domain.model.TagInfo
import com.welbeno.reader.domain.model.WorkTypeFilter

// Shared holder for several two-argument lambdas, selected by classId.
@Suppress("UNCHECKED_CAST")
internal class WorksActionDispatcher internal constructor(
    private val classId: Int,
    private val first: Any?,
    private val second: Any?
) : Function0<Any?> {
    /**
     * Values other than 0 to 3 reach the navigation branch, and a stored value of the wrong class
     * fails its cast here.
     */
    override operator fun invoke(): Any? = when (classId) {
        0 -> worksManagementFilterAction(first as Function1<WorkTypeFilter, Unit>, second as WorkTypeFilter)
        1 -> editableChapterItemAction(first as Function0<Unit>, second as MutableState<String?>)
        // Here and in the fallback, second is passed first.
        2 -> editableWorkInfoCardAction(second as MutableState<String?>, first as String)
        3 -> editableWorkInfoCardTagAction(first as Function1<TagInfo, Unit>, second as TagInfo)
        else -> workDetailScreenNavAction(second as NavController, first as String)
    }
}

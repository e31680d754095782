package com.welbeno.reader.presentation.works

internal class WorksLoadActionDispatcher internal constructor(
    private val viewModel: WorksViewModel,
    private val classId: Int
) : Function0<Any?> {
    override operator fun invoke(): Any? = when (classId) {
        // classId 0 selects refreshWorks; any other value selects loadMoreWorks.
        0 -> refreshWorks(viewModel)
        else -> loadMoreWorks(viewModel)
    }
}

package com.welbeno.reader.presentation.works

internal class WorksManagementScreen4Lambda1 internal constructor(
    private val viewModel: WorksViewModel,
    private val classId: Int
) : Function0<Any?> {
    override operator fun invoke(): Any? = when (classId) {
        // classId 0 selects worksContentAction0; any other value selects worksContentAction1.
        0 -> worksContentAction0(viewModel)
        else -> worksContentAction1(viewModel)
    }
}

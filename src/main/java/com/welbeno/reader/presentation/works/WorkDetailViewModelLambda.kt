package com.welbeno.reader.presentation.works

// Shared view-model lambda; classId selects which lambda body runs.
private class WorkDetailViewModelLambda(
    private val viewModel: WorkDetailViewModel,
    private val classId: Int
) : () -> Unit {
    override fun invoke() {
        when (classId) {
            // Only classId 0 runs workDetailLambda; every other value runs saveTags.
            0 -> viewModel.workDetailLambda()
            else -> viewModel.saveTags()
        }
    }
}

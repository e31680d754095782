package com.welbeno.reader.presentation.comic

/**
 * Shared no-argument callback on a [ComicListViewModel]; [classId] selects which lambda body runs.
 */
class ComicListScreen3ExternalSyntheticLambda3(
    val viewModel: ComicListViewModel,
    val classId: Int
) : () -> Any? {

    override fun invoke(): Any? {
        // Every classId other than 0 or 1 runs secondaryAction.
        when (classId) {
            0 -> return ComicListScreen3.primaryAction(viewModel)
            1 -> return ComicListScreen2Actions.showFilterSheet(viewModel)
            else -> return ComicListScreen3.secondaryAction(viewModel)
        }
    }
}

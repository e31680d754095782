/*
 * Wraps workDetailListContent as a LazyListScope function, passing the captured view model, state,
 * work type and controller on each call.
 */
package com.welbeno.reader.presentation.works

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.navigation.NavController

private class WorkDetailListLambda(
    private val viewModel: WorkDetailViewModel,
    private val state: State<*>,
    private val workType: String,
    private val navController: NavController
) : (LazyListScope) -> Unit {
    /**
     * The state is passed on untouched; this class reads nothing from it.
     */
    override fun invoke(listScope: LazyListScope) {
        workDetailListContent(
            uiStateDelegate = state,
            workType = workType,
            viewModel = viewModel,
            navController = navController,
            listScope = listScope
        )
    }
}

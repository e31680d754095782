package com.welbeno.reader.presentation.works

import androidx.compose.runtime.snapshotFlow
import androidx.navigation.NavController

internal suspend fun WorksManagementBackStackObserver(
    navController: NavController,
    viewModel: WorksViewModel
) {
    // Never returns normally; currentBackStackEntryFlow emits again whenever the current entry changes.
    navController.currentBackStackEntryFlow
        .collect(WorksManagementRouteCollector(viewModel))
}

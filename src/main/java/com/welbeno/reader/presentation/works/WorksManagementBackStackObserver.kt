package com.welbeno.reader.presentation.works

import androidx.compose.runtime.snapshotFlow
import androidx.navigation.NavController

internal suspend fun WorksManagementBackStackObserver(
    navController: NavController,
    viewModel: WorksViewModel
) {
    // Never returns normally; snapshotFlow emits again only when the entry read here changes.
    snapshotFlow {
        navController.currentBackStackEntry
    }.collect(WorksManagementRouteCollector(viewModel))
}

package com.welbeno.reader.presentation.works

import androidx.navigation.NavBackStackEntry

import com.welbeno.reader.presentation.main.Screen

import kotlinx.coroutines.flow.FlowCollector

internal class WorksManagementRouteCollector(
    private val viewModel: WorksViewModel
) : FlowCollector<NavBackStackEntry?> {
    // Reloads the list whenever this screen becomes the current destination again.
    override suspend fun emit(value: NavBackStackEntry?) {
        val route = value?.destination?.route
        // A null entry yields a null route, which never matches, so nothing is refreshed.
        if (route == Screen.WorksManagement.route) {
            viewModel.refresh()
        }
    }
}

/*
 * Watches the current back stack entry through snapshotFlow and calls refreshChapters whenever it
 * is the work detail route; collect suspends until the calling coroutine is cancelled.
 */
package com.welbeno.reader.presentation.works

import androidx.compose.runtime.snapshotFlow
import androidx.navigation.NavController

import com.welbeno.reader.presentation.main.Screen

internal suspend fun observeWorkDetailRoute(
    navController: NavController,
    viewModel: WorkDetailViewModel
) {
    snapshotFlow { navController.currentBackStackEntry }.collect { backStackEntry ->
        if (backStackEntry?.destination?.route == Screen.WorkDetail.route) {
            viewModel.refreshChapters()
        }
    }
}

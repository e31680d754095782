/*
 * Draws a back arrow that pops the back stack when tapped.
 */
package com.welbeno.reader.presentation.works

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

internal class WorksManagementNavIcon internal constructor(
    private val navController: NavController
) {
    @Composable
    operator fun invoke() {
        // popBackStack returns false when nothing can be popped, and that result is ignored.
        IconButton(onClick = { navController.popBackStack() }) {
            // The auto-mirrored arrow flips in right-to-left layouts.
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
    }
}

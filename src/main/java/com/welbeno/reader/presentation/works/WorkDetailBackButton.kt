/*
 * Renders a back-arrow icon button that pops the given NavController's back stack when tapped.
 */
package com.welbeno.reader.presentation.works

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController

@Composable
internal fun WorkDetailBackButton(navController: NavController) {
    // The click lambda is remembered per navController, so recomposition reuses one instance until
    // the controller changes.
    IconButton(onClick = remember(navController) { { navController.popBackStack() } }) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
    }
}

/*
 * Shows a back-arrow icon button that leaves the current screen by popping the navigation back
 * stack.
 */
package com.welbeno.reader.presentation.community

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

@Composable
internal fun PublishPostNavIcon(
    navController: NavController
) {
    // Pops one destination without checking the result.
    IconButton(onClick = { navController.popBackStack() }) {
        Icon(Icons.Default.ArrowBack, contentDescription = "鍙栨秷")
    }
}

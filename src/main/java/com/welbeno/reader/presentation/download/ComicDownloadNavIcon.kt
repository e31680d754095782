/*
 * Shows a list icon button that pops the back stack to return to the previous screen.
 */
package com.welbeno.reader.presentation.download

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

@Composable
internal fun NavIcon(navController: NavController) {
    IconButton(onClick = { navController.popBackStack() }) {
        // Screen readers announce the content description for this icon.
        Icon(imageVector = Icons.AutoMirrored.Filled.List, contentDescription = "缓存列表")
    }
}

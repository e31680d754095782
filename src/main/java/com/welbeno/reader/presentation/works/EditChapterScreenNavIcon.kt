/*
 * Draws a back-arrow icon button for the top bar, and tapping it pops the navigation back stack.
 */
package com.welbeno.reader.presentation.works

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

@Composable
fun EditChapterScreenNavIcon(navController: NavController) {
    IconButton(onClick = { navController.popBackStack() }) {
            // The auto-mirrored arrow flips direction in right-to-left layouts.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = "返回"
            )
        }
}

/*
 * Shows a back-arrow icon button whose click pops the given NavController's back stack, returning
 * to the previous destination.
 */
package com.welbeno.reader.presentation.download

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

@Composable
internal fun BookDownloadNavIcon(navController: NavController) {
    // The Boolean result of popBackStack is ignored.
    IconButton(onClick = { navController.popBackStack() }) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}

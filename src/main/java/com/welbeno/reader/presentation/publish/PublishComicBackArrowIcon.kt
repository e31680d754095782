/*
 * Draws the comic screen's back arrow; the AutoMirrored icon flips in right-to-left layouts, and
 * contentDescription gives it an accessibility label.
 */
package com.welbeno.reader.presentation.publish

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack

internal val PublishComicBackArrowIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
}

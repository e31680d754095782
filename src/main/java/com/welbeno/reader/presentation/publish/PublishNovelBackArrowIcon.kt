/*
 * Draws the novel screen's back arrow; the AutoMirrored icon flips in right-to-left layouts and
 * carries an accessibility description.
 */
package com.welbeno.reader.presentation.publish

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack

internal val PublishNovelBackArrowIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
}

/*
 * Keyed, non-capturing composable lambda that draws a white back arrow; the AutoMirrored vector
 * flips to point right in right-to-left layouts.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color

internal val ArrowBackIcon = composableLambdaInstance(
    key = 1880636988,
    tracked = false,
    block = @Composable {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color.White)
    }
)

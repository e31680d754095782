/*
 * Renders the given SnackbarData with Material3's default Snackbar, for use as a SnackbarHost's
 * snackbar slot.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

internal val SnackbarLambda: @Composable (SnackbarData) -> Unit = {
    Snackbar(it)
}

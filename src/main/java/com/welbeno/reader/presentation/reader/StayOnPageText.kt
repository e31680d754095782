/*
 * A plain RowScope lambda for button content that shows one fixed label in the default style.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val StayOnPageText: @Composable RowScope.() -> Unit = {
    Text(text = "留在此页")
}

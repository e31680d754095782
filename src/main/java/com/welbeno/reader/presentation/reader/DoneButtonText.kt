/*
 * Orange done label, typed as a RowScope lambda so it can be passed straight into a button's
 * content slot.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.welbeno.reader.presentation.main.theme.OrangePrimary

internal val DoneButtonText: @Composable RowScope.() -> Unit = {
    Text("完成", color = OrangePrimary)
}

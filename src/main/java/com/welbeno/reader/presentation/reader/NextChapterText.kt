/*
 * A RowScope lambda for button content that shows its label in the OrangePrimary theme color
 * instead of the default color.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.welbeno.reader.presentation.main.theme.OrangePrimary

internal val NextChapterText: @Composable RowScope.() -> Unit = {
    Text(text = "下一章", color = OrangePrimary)
}

/*
 * Draws a 28 dp white close icon with a fixed content description.
 */
package com.welbeno.reader.presentation.community

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun CloseIcon() {
    // Arguments are positional: vector, description, modifier, tint; the tint stays white whatever
    // the theme, so it only shows up against a darker surface.
    Icon(Icons.Default.Close, "关闭", Modifier.size(28.dp), Color.White)
}

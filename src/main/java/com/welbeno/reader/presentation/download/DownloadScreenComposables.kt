/*
 * Holds fixed composable content for the download management screen as lambda values that are
 * created once on the object. The title and back icon take no receiver, and the delete content is
 * a RowScope extension for a button row. Both the title and the back icon force white, unlike the
 * book and comic back icons, so they ignore the surrounding content colour.
 */
package com.welbeno.reader.presentation.download

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Shared composable content used by the download management screen. */
object DownloadScreenComposables {

    /**
     * Starts from the theme's titleSmall style and overrides only the weight, so size and spacing
     * follow the theme while the colour stays white.
     */
    internal val titleText: @Composable () -> Unit = {
        Text(
            "下载管理",
            color = Color.White,
            style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
        )
    }

    /**
     * A fixed white tint keeps this icon matched with titleText whatever content colour the caller
     * provides.
     */
    internal val backIcon: @Composable () -> Unit = {
        Icon(Icons.Default.ArrowBack, contentDescription = null, tint = Color.White)
    }

    /**
     * Keeps the shared 16 dp icon and 4 dp gap, but its 14 sp bold text is one step larger than
     * the 13 sp button labels of the other download screens.
     */
    internal val deleteButtonContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.Delete, null, modifier = Modifier.size(16.dp))
        Spacer(Modifier.width(4.dp))
        Text("删除", fontSize = 14.sp, fontWeight = FontWeight.Bold)
    }
}

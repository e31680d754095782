/*
 * Holds fixed composable content for the book download screen as lambda values that are created
 * once on the object and reused by every caller. The back icon takes no receiver, while the other
 * five are RowScope extensions for row slots such as button content. Only the select-all label
 * reads the theme.
 */
package com.welbeno.reader.presentation.download

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Shared composable content used by the book download screen. */
object BookDownloadScreenComposables {

    /**
     * With a null contentDescription, the icon itself gives accessibility services no label.
     */
    internal val backIcon: @Composable () -> Unit = {
        Icon(Icons.Default.ArrowBack, contentDescription = null)
    }

    /**
     * Takes onBackground from the theme, so it follows the colour scheme. The other labels here
     * use the caller's content colour or fixed white.
     */
    internal val selectAllLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = "全选",
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 13.sp
        )
    }

    /**
     * Uses the same 16 dp icon, 4 dp gap and 13 sp text as resumeButtonContent, so switching
     * between the two keeps the button's shape.
     */
    internal val pauseButtonContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.Pause, null, modifier = Modifier.size(16.dp))
        Spacer(Modifier.width(4.dp))
        Text("暂停", fontSize = 13.sp)
    }

    internal val backgroundDownloadLabel: @Composable RowScope.() -> Unit = {
        Text("后台下载", fontSize = 13.sp, fontWeight = FontWeight.Bold)
    }

    internal val resumeButtonContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.PlayArrow, null, modifier = Modifier.size(16.dp))
        Spacer(Modifier.width(4.dp))
        Text("继续", fontSize = 13.sp)
    }

    /**
     * The white colour is fixed here, so it ignores the button's content colour, and the 15 sp
     * size makes it larger than the other labels.
     */
    internal val downloadNowLabel: @Composable RowScope.() -> Unit = {
        Text("立即下载", color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Bold)
    }
}

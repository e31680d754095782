/*
 * Holds fixed composable content for the comic download screen as lambda values that are created
 * once on the object and reused on every call. Three slots take no receiver: the back icon and two
 * arrow icons. The rest are RowScope extensions for row slots such as button content. Apart from
 * the select-all label, none reads the theme, so colours are either fixed or come from the caller.
 */
package com.welbeno.reader.presentation.download

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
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

/** Shared composable content used by the comic download screen. */
object ComicDownloadScreenComposables {

    /**
     * With a null contentDescription and no tint, this icon has no accessibility label and takes
     * the caller's content colour.
     */
    internal val backIcon: @Composable () -> Unit = {
        Icon(Icons.Default.ArrowBack, contentDescription = null)
    }

    internal val selectAllLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = "全选",
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 13.sp
        )
    }

    /**
     * The icon is forced to white at 18 dp, so it ignores both the theme and the caller's content
     * colour. scrollDownIcon differs only in the arrow direction.
     */
    internal val scrollUpIcon: @Composable () -> Unit = {
        Icon(
            Icons.Default.ArrowUpward,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = Color.White
        )
    }

    /**
     * Keep the size and tint matched with scrollUpIcon if the two arrows are shown as a pair.
     */
    internal val scrollDownIcon: @Composable () -> Unit = {
        Icon(
            Icons.Default.ArrowDownward,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = Color.White
        )
    }

    /**
     * Shares the 16 dp icon, 4 dp gap and 13 sp text layout with resumeButtonContent, but its text
     * is longer than the book screen's pause label.
     */
    internal val pauseButtonContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.Pause, null, modifier = Modifier.size(16.dp))
        Spacer(Modifier.width(4.dp))
        Text("暂停下载", fontSize = 13.sp)
    }

    /**
     * Identical to pausedBackgroundDownloadLabel, so edit both together to keep this label the same wherever either one
     * is used.
     */
    internal val backgroundDownloadLabel: @Composable RowScope.() -> Unit = {
        Text("后台下载", fontSize = 13.sp, fontWeight = FontWeight.Bold)
    }

    /**
     * Pairs with pauseButtonContent and only swaps the icon and the text.
     */
    internal val resumeButtonContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.PlayArrow, null, modifier = Modifier.size(16.dp))
        Spacer(Modifier.width(4.dp))
        Text("继续下载", fontSize = 13.sp)
    }

    internal val pausedBackgroundDownloadLabel: @Composable RowScope.() -> Unit = {
        Text("后台下载", fontSize = 13.sp, fontWeight = FontWeight.Bold)
    }

    /**
     * The white colour is fixed rather than taken from the button, and 15 sp makes this label
     * larger than the 13 sp labels.
     */
    internal val downloadNowLabel: @Composable RowScope.() -> Unit = {
        Text("立即下载", color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Bold)
    }
}

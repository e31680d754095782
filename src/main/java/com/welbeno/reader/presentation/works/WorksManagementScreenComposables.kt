/*
 * Holds fixed pieces of the works-management screen as stored composable lambdas: the top-bar
 * title, the back and create icons, a loading-more list item, two work-type buttons and the create
 * dialog's title and text. The create dialog offers a choice between the comic and novel type
 * buttons defined here.
 */
package com.welbeno.reader.presentation.works

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object WorksManagementScreenComposables {
    @JvmField
    val topBarTitle: @Composable () -> Unit = { Text(text = "作品管理") }

    @JvmField
    val backArrowIcon: @Composable () -> Unit = { Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "返回") }

    /**
     * The onPrimary tint keeps the icon readable when it is placed on a primary-colored container.
     */
    @JvmField
    val createWorkIcon: @Composable () -> Unit = { Icon(imageVector = Icons.Default.Add, contentDescription = "创建作品", tint = MaterialTheme.colorScheme.onPrimary) }

    /**
     * Used as a trailing list item while more works load. A full-width Box with 16dp padding
     * centers a 24dp spinner, so the row's height is about 56dp (24 + 16 × 2).
     */
    @JvmField
    val loadingMoreItem: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp))
        }
    }

    /**
     * This and novelButtonContent are the two type choices offered by the create dialog.
     */
    @JvmField
    val comicButtonContent: @Composable RowScope.() -> Unit = { Text("漫画") }

    @JvmField
    val novelButtonContent: @Composable RowScope.() -> Unit = { Text("小说") }

    /**
     * The title and body text for the create dialog.
     */
    @JvmField
    val createDialogTitle: @Composable () -> Unit = { Text("选择作品类型") }

    @JvmField
    val createDialogText: @Composable () -> Unit = { Text("请选择要创建的作品类型") }
}

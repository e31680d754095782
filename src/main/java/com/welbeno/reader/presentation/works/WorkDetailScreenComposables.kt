/*
 * Supplies fixed UI pieces for the work-detail screen as stored composable lambdas: the back icon,
 * the add-chapter and edit-info button bodies, the edit and delete chapter icons, the empty-list
 * and spacer items, the delete-dialog parts and the edit-form field labels. The lambdas take one
 * of three shapes: plain slots, RowScope bodies for buttons, and LazyItemScope bodies for list
 * items. Colors come from MaterialTheme when each lambda runs, so they follow whatever theme
 * surrounds the call site.
 */
package com.welbeno.reader.presentation.works

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object WorkDetailScreenComposables {
    @JvmField
    val backArrowIcon: @Composable () -> Unit = { Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "返回") }

    /**
     * The 16dp icon and 4dp gap are smaller than the 18dp and 8dp used on the chapter editor's
     * add-images button. contentDescription is null because the Text labels the button.
     */
    @JvmField
    val addChapterButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Default.Add,
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text("添加章节")
    }

    /**
     * This is shown as a list item when the work has no chapters. The onSurfaceVariant color and
     * bodyMedium style make it read as muted helper text rather than as a row.
     */
    @JvmField
    val emptyChaptersItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            "暂无章节",
            modifier = Modifier.padding(vertical = 24.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
    }

    @JvmField
    val spacerItem: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(32.dp)) }

    /**
     * The error color marks this as the destructive action, separate from the plain cancel button
     * beside it.
     */
    @JvmField
    val deleteButtonContent: @Composable RowScope.() -> Unit = { Text("删除", color = MaterialTheme.colorScheme.error) }

    /**
     * Same text as editCancelButtonContent, but kept as its own field for the delete dialog.
     */
    @JvmField
    val dialogCancelButtonContent: @Composable RowScope.() -> Unit = { Text("取消") }

    @JvmField
    val deleteDialogTitle: @Composable () -> Unit = { Text("确认删除") }

    /**
     * Unlike the button bodies, this icon carries a contentDescription, so assistive technology
     * announces it even without text beside it. Its tint follows onSurfaceVariant.
     */
    @JvmField
    val editChapterIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Edit,
            contentDescription = "编辑章节",
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

    /**
     * Uses the same 16dp size as the edit icon, but its error tint and its own description set it
     * apart as the delete control.
     */
    @JvmField
    val deleteChapterIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Delete,
            contentDescription = "删除章节",
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colorScheme.error
        )
    }

    @JvmField
    val editInfoButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Default.Edit,
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text("编辑信息")
    }

    /**
     * This and the next two values are label slots for the title, author and description fields in
     * the edit-info form.
     */
    @JvmField
    val titleLabel: @Composable () -> Unit = { Text("标题") }

    @JvmField
    val authorLabel: @Composable () -> Unit = { Text("作者") }

    @JvmField
    val descriptionLabel: @Composable () -> Unit = { Text("简介") }

    @JvmField
    val editCancelButtonContent: @Composable RowScope.() -> Unit = { Text("取消") }
}

/*
 * Keeps the dialog's button labels and title as single shared composable lambdas that each show
 * one fixed text.
 */
package com.welbeno.reader.presentation.danmu

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Composable singletons for Danmu settings dialog.
 */
object DanmuSettingsDialogComposables {
    /**
     * The RowScope receiver fits Material3 button content slots.
     */
    internal val confirmLabel: @Composable RowScope.() -> Unit = { Text("确定") }

    internal val cancelLabel: @Composable RowScope.() -> Unit = { Text("取消") }

    internal val title: @Composable () -> Unit = { Text("弹幕设置") }
}

package com.welbeno.reader.presentation.danmu

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Composable singletons for DanmuInputDialog. */
object DanmuInputDialogComposables {
    /**
     * The RowScope receiver matches the content slot type of Material3 buttons.
     */
    internal val sendLabel: @Composable RowScope.() -> Unit = { Text(text = "发送") }

    internal val cancelLabel: @Composable RowScope.() -> Unit = { Text(text = "取消") }

    internal val title: @Composable () -> Unit = { Text(text = "发送弹幕") }

    internal val inputPlaceholder: @Composable () -> Unit = { Text(text = "输入弹幕内容...") }
}

package com.welbeno.reader.presentation.danmu

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Composable singletons for Danmu settings dialog.
 */
object `ComposableSingletons$DanmuSettingsDialogKt` {
    /**
     * The RowScope receiver matches Material3 button content slots, and each label is one shared
     * instance.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = { Text("确定") }

    internal val lambda_2: @Composable RowScope.() -> Unit = { Text("取消") }

    internal val lambda_3: @Composable () -> Unit = { Text("弹幕设置") }
}

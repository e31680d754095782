package com.welbeno.reader.presentation.download

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Shared composable content used by the chapter selection dialog. */
object `ComposableSingletons$ChapterSelectionDialogKt` {

    /**
     * The RowScope receiver makes this fit a Row-based slot such as a button's content.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text("取消")
    }

    internal val lambda_2: @Composable () -> Unit = {
        Text("选择下载章节")
    }
}

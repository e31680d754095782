/*
 * Holds the fixed Chinese texts for an ad-unlock dialog as composable lambdas, so callers can pass
 * them straight into dialog and button slots instead of building Text themselves.
 */
package com.welbeno.reader.presentation.ad

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object AdUnlockDialogComposables {

    /**
     * The RowScope receiver matches the content slot type of Material3 buttons, so this lambda can
     * be passed directly as button content.
     */
    internal val watchAdLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = "观看广告"
        )
    }

    internal val skipLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = "跳过"
        )
    }

    internal val title: @Composable () -> Unit = {
        Text(
            text = "观看广告解锁"
        )
    }

    internal val message: @Composable () -> Unit = {
        Text(
            text = "观看一段广告即可解锁本章节内容"
        )
    }
}

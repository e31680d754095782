package com.welbeno.reader.presentation.community

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

/**
 * Followed-state label; pairs with the "+ 关注" label in ComposableSingletonsPostCardKt2 at the same
 * 11sp size.
 */
@Suppress("ktlint:standard:annotation","ktlint:standard:backing-property-naming","ktlint:standard:class-naming","ktlint:standard:function-naming","ktlint:standard:property-naming")
object ComposableSingletonsPostCardKt1 {
    // Content of an OutlinedButton
    internal val lambda: @Composable RowScope.() -> Unit = {
        Text("已关注", fontSize = 11.sp)
    }
}

package com.welbeno.reader.presentation.community

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

/**
 * Followed-state label; pairs with the "+ 关注" label in PostCardFollowLabel at the same
 * 11sp size.
 */
@Suppress("ktlint:standard:annotation","ktlint:standard:backing-property-naming","ktlint:standard:class-naming","ktlint:standard:function-naming","ktlint:standard:property-naming")
object PostCardFollowedLabel {
    // Content of an OutlinedButton
    internal val content: @Composable RowScope.() -> Unit = {
        Text("已关注", fontSize = 11.sp)
    }
}

/*
 * Has the same shape as the follow label but shows the followed text, and it also needs a RowScope
 * receiver to be invoked.
 */
package com.welbeno.reader.presentation.community

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object TopicDetailFollowedLabel {
    @Composable
    operator fun RowScope.invoke() {
        Text("已关注")
    }
}

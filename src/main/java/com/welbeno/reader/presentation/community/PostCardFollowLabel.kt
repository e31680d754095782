/*
 * Provides the "+ 关注" (follow) label as a RowScope lambda, so a post card's TextButton can take it
 * directly as content. Its bold orange 11sp text is the unfollowed counterpart of the plain 11sp
 * followed label.
 */
package com.welbeno.reader.presentation.community

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.welbeno.reader.presentation.main.theme.orangePrimary

@Suppress("ktlint:standard:annotation","ktlint:standard:backing-property-naming","ktlint:standard:class-naming","ktlint:standard:function-naming","ktlint:standard:property-naming")
object PostCardFollowLabel {
    // Content of a TextButton
    internal val content: @Composable RowScope.() -> Unit = {
        Text("+ 关注", fontSize = 11.sp, color = orangePrimary, fontWeight = FontWeight.Bold)
    }
}

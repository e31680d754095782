/*
 * Supplies the 12 sp "+ 关注" label for use inside a row-scoped content slot such as a button's.
 */
package com.welbeno.reader.presentation.community

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

@Composable
internal fun RowScope.FollowButtonText() {
    Text("+ 关注", fontSize = 12.sp)
}

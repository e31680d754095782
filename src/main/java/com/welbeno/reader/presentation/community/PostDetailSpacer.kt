/*
 * Inserts an 8 dp vertical gap as its own lazy list item.
 */
package com.welbeno.reader.presentation.community

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.PostDetailSpacer() {
    Spacer(Modifier.height(8.dp))
}

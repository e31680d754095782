/*
 * Adds a blank 32 dp vertical gap as a lazy list item; the LazyItemScope receiver means it can
 * only be used inside a lazy list item, and PublishComicScreenComposables wraps it as spacerItem.
 */
package com.welbeno.reader.presentation.publish

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val PublishComicSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(32.dp))
}

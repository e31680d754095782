/*
 * Holds fixed Compose lambdas for a search screen: placeholder text, back and clear icons, an
 * empty column slot and a clear label. Top-level vals are created once, so each call site gets the
 * same lambda instance.
 */
package com.welbeno.reader.presentation.search

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val searchPlaceholder: @Composable (() -> Unit) = {
    Text(text = "搜索漫画、小说、社区")
}

internal val searchBackIcon: @Composable (() -> Unit) = {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
}

/**
 * The content description is what accessibility services read aloud for this icon.
 */
internal val searchClearIcon: @Composable (() -> Unit) = {
    Icon(Icons.Default.Clear, contentDescription = "清除")
}

/**
 * Renders nothing; it fills a column-scoped slot that must be given content.
 */
internal val searchEmptyColumnContent: @Composable (ColumnScope.() -> Unit) = {
}

/**
 * The RowScope receiver lets this be passed where row-scoped content is expected.
 */
internal val searchClearLabel: @Composable (RowScope.() -> Unit) = {
    Text(text = "清除")
}

/*
 * Draws one page of a lazy list by loading its image URL with Coil, filling the full width and
 * keeping at least the placeholder height.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage

/** 中文注释：LazyColumn 中单页图片 item 的渲染内容。 */
class PageItemContent(
    private val items: List<String>,
    private val placeholderHeight: Dp
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val imageUrl = items[index]
        // The minimum height gives a page space before its image has loaded, and FillWidth scales
        // the image to the row's width.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().heightIn(min = placeholderHeight),
            contentScale = ContentScale.FillWidth
        )
    }
}

/*
 * Pager page content that takes the image for the page index from the current UI state and shows
 * it as a zoomable image.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

/** 分页阅读模式中的单页漫画图片。 */
@OptIn(ExperimentalFoundationApi::class)
internal class ZoomableImagePage(
    private val uiState: State<ComicReaderUiState>,
    private val showToolbar: MutableState<Boolean>,
    private val showProgressBar: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        // Throws if the page index is outside the images list, so the pager's page count has to
        // match this list.
        val image = uiState.value.images[page]
        // Remembered once per page. Each tap flips the toolbar and hides the progress bar.
        val onClick = remember { { showToolbar.value = !showToolbar.value; showProgressBar.value = false; Unit } }
        with(pagerScope) { ZoomableImage(image = image, onClick = onClick) }
    }
}

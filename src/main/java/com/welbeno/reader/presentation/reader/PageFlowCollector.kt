package com.welbeno.reader.presentation.reader

import com.welbeno.reader.domain.model.ChapterContent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Once the pager has settled on the first or last page, switches to the previous or next
 * chapter if there is one.
 */
internal class PageEdgeCollector(
    private val content: ChapterContent,
    private val onPrevChapter: () -> Unit,
    private val totalPages: Int,
    private val onNextChapter: () -> Unit,
) : FlowCollector<Pair<Int, Boolean>> {

    override suspend fun emit(value: Pair<Int, Boolean>) {
        val (page, scrolling) = value
        // Acts only once scrolling has stopped, so a fling that passes through the first or last
        // page does not switch chapter.
        if (!scrolling) {
            // Page 0 is checked first. With a single page, only the previous chapter is ever
            // opened here.
            if (page == 0) {
                if (content.prevChapterId != null) {
                    onPrevChapter()
                }
            } else if (page == totalPages - 1 && content.nextChapterId != null) {
                onNextChapter()
            }
        }
    }
}

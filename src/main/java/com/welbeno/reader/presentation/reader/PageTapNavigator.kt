/*
 * Handles a tap by moving the pager one page in the goNext direction, either animated or
 * instantly. At either end it calls the matching chapter callback if that chapter exists, and
 * otherwise does nothing.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.pager.PagerState
import com.welbeno.reader.domain.model.ChapterContent

/**
 * Moves one page forward or back on a tap; past either end it switches chapter instead.
 */
internal suspend fun turnPageOnTap(
    pagerState: PagerState,
    goNext: Boolean,
    totalPages: Int,
    animated: Boolean,
    content: ChapterContent,
    onNextChapter: () -> Unit,
    onPrevChapter: () -> Unit,
) {
    val currentPage = pagerState.currentPage
    if (goNext) {
        val target = currentPage + 1
        // With totalPages 5 on page 4, target 5 fails this check, so the tap goes to the next
        // chapter instead.
        if (target < totalPages) {
            if (animated) {
                pagerState.animateScrollToPage(target)
            } else {
                pagerState.scrollToPage(target)
            }
        } else if (content.nextChapterId != null) {
            onNextChapter()
        }
    } else {
        val target = currentPage - 1
        // On page 0 the target is -1, which falls through to the previous-chapter branch.
        if (target >= 0) {
            if (animated) {
                pagerState.animateScrollToPage(target)
            } else {
                pagerState.scrollToPage(target)
            }
        } else if (content.prevChapterId != null) {
            onPrevChapter()
        }
    }
}

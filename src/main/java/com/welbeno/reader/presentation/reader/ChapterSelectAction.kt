/*
 * Wraps one chapter and a click handler as a no-argument function, so invoking it passes that
 * chapter's id to the handler.
 */
package com.welbeno.reader.presentation.reader

import com.welbeno.reader.domain.model.Chapter

internal class ChapterSelectAction(
    private val onChapterClick: (String) -> Unit,
    private val chapter: Chapter
) : () -> Unit {

    override operator fun invoke() = selectChapter()

    fun selectChapter() {
        onChapterClick(chapter.id)
    }
}

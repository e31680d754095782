/*
 * Adapts a two-argument function type to workDetailChapterSelected, forwarding index and chapter
 * and returning its result.
 */
package com.welbeno.reader.presentation.works

import com.welbeno.reader.domain.model.ChapterInfo

private class WorkDetailChapterLambda() : (Int, ChapterInfo) -> Any {
    override fun invoke(index: Int, chapter: ChapterInfo): Any {
        return workDetailChapterSelected(index, chapter)
    }
}

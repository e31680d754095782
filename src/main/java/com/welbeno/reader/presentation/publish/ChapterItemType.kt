/*
 * Maps a list index to the content type that contentType gives for items[index].
 */
package com.welbeno.reader.presentation.publish

private class ChapterItemType(
    private val contentType: (ComicChapterDraft) -> Any?,
    private val items: List<ComicChapterDraft>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        val draft = items[index]
        return contentType(draft)
    }
}

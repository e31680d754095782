/*
 * Delete callback bound to one draft; invoking it deletes that chapter by id.
 */
package com.welbeno.reader.presentation.publish

internal class DeleteChapterAction(
    private val viewModel: PublishComicViewModel,
    private val chapter: ComicChapterDraft
) : () -> Unit {

    override fun invoke() {
        viewModel.deleteChapter(chapter.id)
    }
}

/*
 * Rename callback bound to one draft; passes the new name with the draft's id to the view model.
 */
package com.welbeno.reader.presentation.publish

internal class EditChapterNameAction(
    private val viewModel: PublishComicViewModel,
    private val chapter: ComicChapterDraft
) : (String) -> Unit {

    override fun invoke(it: String) {
        viewModel.editChapterName(chapter.id, it)
    }
}

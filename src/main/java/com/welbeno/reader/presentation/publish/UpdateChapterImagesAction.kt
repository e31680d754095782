/*
 * Image-update callback bound to one draft; forwards the chosen URI list with the draft's id to
 * the view model.
 */
package com.welbeno.reader.presentation.publish

import android.net.Uri

internal class UpdateChapterImagesAction(
    private val viewModel: PublishComicViewModel,
    private val chapter: ComicChapterDraft
) : (List<Uri>) -> Unit {

    override fun invoke(uris: List<Uri>) {
        viewModel.updateChapterImages(chapter.id, uris)
    }
}

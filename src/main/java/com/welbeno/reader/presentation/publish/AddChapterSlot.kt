/*
 * Lazy-list item showing the add-chapter button; each name it emits goes straight to the view
 * model's addChapter.
 */
package com.welbeno.reader.presentation.publish

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class AddChapterSlot(
    private val viewModel: PublishComicViewModel
) {

    @Composable
    fun LazyItemScope.Content() {
        AddChapterButton { name -> viewModel.addChapter(name) }
    }
}

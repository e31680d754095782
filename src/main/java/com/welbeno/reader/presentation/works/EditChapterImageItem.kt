/*
 * Draws a thumbnail for the path at index, cast to String, and its delete action removes the
 * existing image at that index.
 */
package com.welbeno.reader.presentation.works

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.EditChapterImageItem(items: List<Any?>, viewModel: EditChapterViewModel, index: Int) {
        val imagePath = items[index] as String
        ImageThumbnail(
            imagePath = imagePath,
            onDelete = { viewModel.removeExistingImage(index) }
        )
    }

/*
 * Builds the lazy-list item that shows a labelled count of the chapter's existing images, then a
 * horizontal row of them; each cell's content comes from ExistingImageCell, given the same list
 * and view model.
 */
package com.welbeno.reader.presentation.works

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal fun EditChapterExistingImagesItem(
    uiState: State<EditChapterUiState>,
    viewModel: EditChapterViewModel,
): @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "已有图片 (${uiState.value.existingImages.size})",
        style = MaterialTheme.typography.labelMedium,
        color = MaterialTheme.colorScheme.onSurfaceVariant
    )
    Spacer(modifier = Modifier.height(8.dp))
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // This is read once per row composition, so the count, the content type and the cells all
        // index the same list.
        val existingImages = uiState.value.existingImages
        // The content type is null for every index; the lookup inside it only throws for an
        // out-of-range index.
        items(
            count = existingImages.size,
            contentType = { index -> existingImages[index]; null },
            itemContent = ExistingImageCell(existingImages, viewModel)
        )
    }
}

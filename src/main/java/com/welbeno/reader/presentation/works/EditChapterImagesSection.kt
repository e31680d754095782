/*
 * Shows upload progress for newly picked images, then a horizontal strip of them. Counts come from
 * two lists: newImages holds every pick, and uploadedNewPaths holds one entry per finished upload,
 * with null for a failure.
 */
package com.welbeno.reader.presentation.works

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class EditChapterImagesSection(
    private val uiState: State<EditChapterUiState>,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        val uiState = uiState.value
            Spacer(Modifier.height(4.dp))
            val uploaded = uiState.uploadedNewPaths.count { it != null }
            val failed = uiState.uploadedNewPaths.count { it == null }
            // Picks minus finished uploads. For example, 5 picks with [path, null, path] gives 2
            // uploaded, 1 failed and 2 pending, so the text reads "(2/5)" in the tertiary colour.
            val pending = uiState.newImages.size - uiState.uploadedNewPaths.size
            // Pending is checked first, so failures only show once every upload has finished. With
            // no images at all, the success text appears.
            val statusText = when {
                pending > 0 -> "新图片上传中... ($uploaded/${uiState.newImages.size})"
                failed > 0 -> "已上传 $uploaded 张，$failed 张失败"
                else -> "新图片已全部上传 ✓"
            }
            Text(statusText, style = MaterialTheme.typography.labelMedium,
                color = when {
                    pending > 0 -> MaterialTheme.colorScheme.tertiary
                    failed > 0 -> MaterialTheme.colorScheme.error
                    else -> MaterialTheme.colorScheme.primary
                })
            Spacer(Modifier.height(8.dp))
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                val newImages = uiState.newImages
                // Each cell gets the whole list and its index rather than the element alone.
                itemsIndexed(newImages) { idx, _ ->
                    newImageItem(newImages, uiState, idx)
                }
            }
    }
}

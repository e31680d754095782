/*
 * Lays out the comic-publishing form as one scrolling lazy list. From top to bottom it shows a
 * progress banner only while submitting, then the cover picker, chapter details, tags, one row per
 * chapter draft, an add-chapter button and trailing space. Every section reads the shared uiState,
 * and the sections that change data receive the viewModel.
 */
package com.welbeno.reader.presentation.publish

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun PublishComicContent(
    padding: PaddingValues,
    uiState: State<PublishComicUiState>,
    viewModel: PublishComicViewModel,
    coverPicker: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(padding),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Submitting progress banner
        if (uiState.value.isSubmitting) {
            item { SubmittingBanner(uiState) }
        }

        // ★ 漫画封面选择器
        item {
            CoverPickerItem(coverPicker, uiState)
        }

        item { ChapterDetails(viewModel, uiState) }
        item { TagsSection(uiState) }

        // Keying by chapter id keeps each row's state attached to its chapter when drafts are
        // removed or reordered; ids must be unique, since LazyColumn rejects duplicate keys.
        items(uiState.value.chapters, key = { it.id }) { chapter ->
            ChapterItem(chapter, viewModel)
        }

        item { AddChapterButton(viewModel) }
        // Extra 100dp at the end lets the last button scroll above the bottom edge.
        item { Spacer(modifier = Modifier.height(100.dp)) }
    }
}

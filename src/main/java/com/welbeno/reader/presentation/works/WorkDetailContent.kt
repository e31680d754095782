/*
 * Renders the body of a work's detail screen from a State snapshot. It shows a loading view while
 * loading, an error view with retry when an error exists and no chapters are held, and otherwise a
 * lazy list. The list holds an optional work item, a chapter-list header, then either an empty
 * placeholder or one row per chapter, and a trailing spacer. The retry button only calls
 * viewModel.refreshChapters; the result comes back through uiState.
 */
package com.welbeno.reader.presentation.works

import com.welbeno.reader.domain.model.WorkDetailUiState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import com.welbeno.reader.presentation.common.ErrorView
import com.welbeno.reader.presentation.common.LoadingView

internal class WorkDetailContent(
    private val viewModel: WorkDetailViewModel,
    private val uiState: State<WorkDetailUiState>,
    private val workType: String,
    private val navController: NavController
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Branch order matters: loading wins over any error, and an error while chapters are still
        // present falls through to the list, so already loaded chapters stay visible.
        when {
            uiState.value.isLoading -> {
                LoadingView(modifier = Modifier.padding(paddingValues))
            }
            uiState.value.error != null && uiState.value.chapters.isEmpty() -> {
                // The elvis fallback supplies a non-null message, since the null check above is
                // made on a separate uiState.value read and so does not smart-cast.
                ErrorView(
                    message = uiState.value.error ?: "加载失败",
                    onRetry = { viewModel.refreshChapters() },
                    modifier = Modifier.padding(paddingValues)
                )
            }
            else -> {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Passes this LazyListScope so buildContent can emit items into the column.
                    buildContent(uiState, workType, viewModel, navController, this)
                }
            }
        }
    }

    /**
     * Takes the state and collaborators as parameters, which shadow the constructor fields of the
     * same names.
     */
    internal fun buildContent(
        uiState: State<WorkDetailUiState>,
        workType: String,
        viewModel: WorkDetailViewModel,
        navController: NavController,
        scope: LazyListScope
    ) {
        // The work item is added only when work is non-null, so the list can start directly with
        // the chapter header.
        uiState.value.work?.let { work ->
            scope.item {
                WorkDetailItem(work, workType, viewModel, uiState)
            }
        }

        scope.item {
            with(ChapterListHeader(workType, navController, uiState)) { Content() }
        }

        // The placeholder appears only when the list is empty and not loading; any non-empty list
        // goes to the rows branch.
        if (uiState.value.chapters.isEmpty() && !uiState.value.isLoading) {
            scope.item {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(32.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "暂无章节",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 14.sp
                    )
                }
            }
        } else {
            val chapters = uiState.value.chapters
            // Keying by chapter id ties each row's state to its chapter across reordering and
            // deletion; duplicate ids make LazyColumn throw. The row ignores the element and
            // passes the whole list plus the index.
            scope.itemsIndexed(
                items = chapters,
                key = { _, ch -> ch.id }
            ) { index, _ ->
                // Each row opens the chapter editor or deletes the chapter on the server.
                with(ChapterItemContent(chapters, navController, workType, uiState, viewModel)) { Content(index) }
            }
        }

        // Trailing space below the list
        scope.item {
            // Added after both branches, so it also follows the empty placeholder.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

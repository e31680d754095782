/*
 * Renders one chapter row inside a lazy list. Tapping the row opens the chapter editor, and delete
 * and rename are passed to the view model by chapter id. A faint divider follows every row except
 * the last.
 */
package com.welbeno.reader.presentation.works

import com.welbeno.reader.domain.model.WorkDetailUiState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController

import com.welbeno.reader.domain.model.ChapterInfo
import com.welbeno.reader.presentation.main.Screen

internal class ChapterItemContent(
    private val items: List<ChapterInfo>,
    private val navController: NavController,
    private val workType: String,
    private val uiState: State<WorkDetailUiState>,
    private val viewModel: WorkDetailViewModel,
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // The index must be within items, or this throws.
        val chapter = items[index]
        EditableChapterItem(
            chapter = chapter,
            onClick = {
                val workId = uiState.value.work?.id ?: ""
                navController.navigate(Screen.EditChapter.createRoute(workType, workId, chapter.id))
            },
            onDelete = {
                viewModel.deleteChapter(chapter.id)
            },
            onRename = { name -> viewModel.updateChapterName(chapter.id, name) }
        )
        // The last row is judged by uiState's chapter count rather than items. With 3 chapters,
        // rows 0 and 1 get a divider and row 2 does not.
        if (index < uiState.value.chapters.size - 1) {
            // 分割线
            HorizontalDivider(
                color = MaterialTheme.colorScheme.outline.copy(alpha = 0.3f)
            )
        }
    }
}

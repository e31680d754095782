/*
 * Renders one grid cell per chapter. It looks up the chapter by index and reads the downloaded,
 * downloading and selected flags from the screen state. It passes these, with a remembered click
 * handler, to ChapterChip. The handler is cached in the composer and rebuilt only when one of its
 * six inputs changes.
 */
package com.welbeno.reader.presentation.download

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.navigation.NavController

import com.welbeno.reader.domain.model.Chapter

internal class ChapterGridItem(
    private val items: List<*>,
    private val navController: NavController,
    private val comicId: String,
    private val viewModel: ComicDownloadViewModel,
    private val uiState: State<*>
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        // Skip recomposition when neither the scope nor the index changed
        var dirty = changed
        // The composer is asked only when the caller gave no change bits for the scope; 4 marks it
        // changed, 2 unchanged.
        if ((changed and 6) == 0) {
            dirty = dirty or (if (composer.changed(scope)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Example: changed 0x80 with scope and index both unchanged gives 0x80|2|16 = 146, so the
        // whole body is skipped.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // A non-Chapter element throws ClassCastException, and an index outside the list throws
        // before it.
        val chapter = items[index] as Chapter
        composer.startReplaceGroup(558090438)
        val isDownloaded = comicDownloadScreenUiState(uiState).downloadedChapterIds
            .contains(chapter.id)
        val isDownloading = comicDownloadScreenUiState(uiState).downloadingChapterIds
            .contains(chapter.id)
        val isSelected = comicDownloadScreenUiState(uiState).selectedChapterIds
            .contains(chapter.id)
        val name = chapter.name
        // Remembered click handler, rebuilt when any of its inputs change
        composer.startReplaceGroup(-259075467)
        val invalid = composer.changed(isDownloaded) or composer.changedInstance(navController) or
            composer.changed(comicId) or composer.changed(chapter) or
            composer.changed(isDownloading) or composer.changedInstance(viewModel)
        var chip = composer.rememberedValue()
        // Composer.Empty means nothing has been remembered yet, as on first composition.
        if (invalid || chip == Composer.Empty) {
            val click = ChapterChipClick(
                isDownloaded,
                navController,
                comicId,
                chapter,
                isDownloading,
                viewModel
            )
            composer.updateRememberedValue(click)
            chip = click
        }
        composer.endReplaceGroup()
        ChapterChip(
            name,
            isDownloaded,
            isDownloading,
            isSelected,
            chip as () -> Unit,
            composer,
            0
        )
        // Closes the group opened before the flag lookups; each start call must stay paired with
        // its end.
        composer.endReplaceGroup()
    }
}

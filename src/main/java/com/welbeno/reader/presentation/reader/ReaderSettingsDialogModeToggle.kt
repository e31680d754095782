package com.welbeno.reader.presentation.reader

import androidx.compose.runtime.Composer

/** Content of the reading-mode row: a two-option toggle between paged and vertical reading. */
internal class ReaderSettingsDialogModeToggle(
    @JvmField internal val readingMode: ReadingMode,
    @JvmField internal val onToggleMode: () -> Unit,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer allows skipping: keep the previous output.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val options = listOf("横向翻页", "竖向滚动")
        // Every mode other than VERTICAL maps to option 0, so selectedIndex is always 0 or 1.
        val selectedIndex = if (readingMode == ReadingMode.VERTICAL) 1 else 0
        composer.startReplaceGroup(1800207280)
        // The remembered callback captures both values, so it is rebuilt when either changes;
        // otherwise it would compare against a stale mode.
        val invalid = composer.changed(readingMode) or composer.changed(onToggleMode)
        val mode = readingMode
        val onToggle = onToggleMode
        var remembered = composer.rememberedValue()
        if (invalid || remembered === Composer.Empty) {
            remembered = { index: Int -> onOptionSelected(mode, onToggle, index) }
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onSelect = remembered as (Int) -> Unit
        composer.endReplaceGroup()
        SegmentedToggle(options, selectedIndex, onSelect, composer, 6)
    }

    companion object {
        /** Toggles the mode only when the chosen option differs from the current one. */
        @JvmStatic
        private fun onOptionSelected(mode: ReadingMode, onToggleMode: () -> Unit, index: Int) {
            // With mode VERTICAL, index 1 gives true != true, so nothing happens; index 0 toggles.
            if ((index == 1) != (mode == ReadingMode.VERTICAL)) {
                onToggleMode()
            }
        }
    }
}

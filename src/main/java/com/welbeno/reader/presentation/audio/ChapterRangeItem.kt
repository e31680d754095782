/*
 * Adapts ChapterRangeSelector to a lazy list item, reading the selected index and expanded flag
 * from MutableState owned by the caller.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class ChapterRangeItem(
    private val ranges: List<ChapterRange>,
    private val selectedRangeIndex: MutableState<Int>,
    private val rangeExpanded: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        ChapterRangeSelector(
            ranges = ranges,
            selectedIndex = selectedRangeIndex.value,
            onSelect = { selectedRangeIndex.value = it },
            expanded = rangeExpanded.value,
        )
    }
}

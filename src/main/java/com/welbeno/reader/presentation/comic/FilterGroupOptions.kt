/*
 * Draws the chips for one filter group inside a flow row, editing a temporary selection map keyed
 * by group key. Each chip reads that snapshot map, so a click recomposes the selected states.
 */
package com.welbeno.reader.presentation.comic

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.welbeno.reader.domain.model.FilterGroup

/**
 * 筛选面板中某一分组的选项：“不限”加上分组内的全部选项
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.FilterGroupOptions(
    tempFilters: SnapshotStateMap<String, String>,
    group: FilterGroup,
) {
    // A missing key means no restriction; clicking removes the key rather than storing a value.
    FilterOptionChip(
        label = "不限",
        isSelected = tempFilters.containsKey(group.key).not(),
        onClick = { tempFilters.remove(group.key) }
    )
    // Assigning overwrites the group's entry, so picking a second option replaces the first and
    // leaves one selection per group.
    group.options.forEach { option ->
        FilterOptionChip(
            label = option.name,
            isSelected = tempFilters[group.key] == option.id,
            onClick = { tempFilters[group.key] = option.id }
        )
    }
}

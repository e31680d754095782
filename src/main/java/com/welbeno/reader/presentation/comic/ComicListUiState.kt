/*
 * Immutable snapshot of the comic list screen: loaded comics, the active filter, the available
 * filter groups with one chosen value per group key, paging position, and open groups or sheet.
 */
package com.welbeno.reader.presentation.comic

import com.welbeno.reader.domain.model.Comic
import com.welbeno.reader.domain.model.ComicFilter
import com.welbeno.reader.domain.model.FilterGroup

data class ComicListUiState(
    val comics: List<Comic> = emptyList(),
    val filter: ComicFilter = ComicFilter(),
    val filterGroups: List<FilterGroup> = emptyList(),
    val selectedFilters: Map<String, String> = emptyMap(),
    val isLoading: Boolean = false,
    val page: Int = 1,
    val hasMore: Boolean = true,
    val expandedGroups: Set<String> = emptySet(),
    val showFilterSheet: Boolean = false
)

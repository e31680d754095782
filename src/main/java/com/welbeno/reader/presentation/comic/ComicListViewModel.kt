/*
 * Keeps the comic list screen's state in one StateFlow and turns user filter and sort choices into
 * paged comic requests. Filter groups load once at start, followed by page 1. Each filter, sort or
 * reset action rebuilds the ComicFilter, sets isLoading and starts a reset load. loadMore appends
 * the next page. Selections are keyed by group key: "class", "state" and "pay" feed category,
 * status and pay, and every other group goes into typeFilters under its group's fieldName. A
 * generation counter stops an older load from overwriting the result of a newer reset.
 */
package com.welbeno.reader.presentation.comic

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.ComicFilter
import com.welbeno.reader.domain.repository.ComicRepository
import com.welbeno.reader.domain.usecase.comic.GetComicsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ComicListViewModel @Inject constructor(
    private val getComicsUseCase: GetComicsUseCase,
    private val comicRepository: ComicRepository
) : ViewModel() {

    /**
     * Every change copies the current value and writes it back whole, so collectors always see a
     * complete state.
     */
    private val _uiState = MutableStateFlow(ComicListUiState())
    val uiState: StateFlow<ComicListUiState> = _uiState.asStateFlow()

    // Raised by every reset load; a result whose load began before the latest reset is dropped.
    private var loadGeneration = 0

    /**
     * Both calls run in one coroutine, so the first comic request starts only after getFilters
     * returns, whether or not it succeeded.
     */
    init {
        viewModelScope.launch {
            loadFiltersInternal()
            loadComicsInternal(reset = true)
        }
    }

    fun loadMore() {
        val state = _uiState.value
        // The reset actions set isLoading before launching, so loadMore is ignored until their
        // load finishes. It is also ignored after a short page has cleared hasMore.
        if (state.isLoading || !state.hasMore) return

        viewModelScope.launch {
            loadComicsInternal(reset = false)
        }
    }

    fun selectFilter(groupKey: String, fieldName: String, optionId: String?) {
        val state = _uiState.value
        val newSelected = state.selectedFilters.toMutableMap()
        if (optionId == null) {
            newSelected.remove(groupKey)
        } else {
            newSelected[groupKey] = optionId
        }

        // Example: newSelected {"class":"3","genre":"7"} and a "genre" group with fieldName "tag"
        // give typeFilters {"tag":"7"}. A key with no matching group is kept as it is.
        val typeFilters = newSelected
            .filterKeys { it !in setOf("class", "state", "pay") }
            .mapKeys { (groupKey, _) ->
                state.filterGroups.find { it.key == groupKey }?.fieldName ?: groupKey
            }

        val newFilter = ComicFilter(
            category = newSelected["class"],
            status = newSelected["state"]?.toIntOrNull(),
            pay = newSelected["pay"]?.toIntOrNull(),
            sort = state.filter.sort,
            typeFilters = typeFilters
        )

        _uiState.value = state.copy(
            filter = newFilter,
            selectedFilters = newSelected,
            isLoading = true,
            page = 1,
            hasMore = true
        )

        viewModelScope.launch {
            loadComicsInternal(reset = true)
        }
    }

    fun selectSort(sort: String?) {
        val state = _uiState.value
        _uiState.value = state.copy(
            filter = state.filter.copy(sort = sort),
            isLoading = true,
            page = 1,
            hasMore = true
        )

        viewModelScope.launch {
            loadComicsInternal(reset = true)
        }
    }

    fun resetFilters() {
        _uiState.value = _uiState.value.copy(
            filter = ComicFilter(),
            selectedFilters = emptyMap(),
            isLoading = true,
            page = 1,
            hasMore = true,
            showFilterSheet = false
        )

        viewModelScope.launch {
            loadComicsInternal(reset = true)
        }
    }

    fun toggleGroupExpanded(groupKey: String) {
        val state = _uiState.value
        val expanded = state.expandedGroups
        _uiState.value = state.copy(
            expandedGroups = if (groupKey in expanded) expanded - groupKey else expanded + groupKey
        )
    }

    fun showFilterSheet() {
        _uiState.value = _uiState.value.copy(showFilterSheet = true)
    }

    fun hideFilterSheet() {
        _uiState.value = _uiState.value.copy(showFilterSheet = false)
    }

    /**
     * Only the first group outside class/state/pay keeps its earlier selection, and drawer choices
     * then overwrite it. Example: earlier {"genre":"7","region":"2"} with "genre" as that first
     * group, plus drawer {"class":"1"}, gives {"genre":"7","class":"1"}, so "region" is dropped.
     * The sort argument replaces the old sort even when it is null.
     */
    fun applyDrawerFilters(selected: Map<String, String>, sort: String?) {
        val state = _uiState.value
        // 保留第一个非 class/state/pay 分组的已选筛选
        val existing = mutableMapOf<String, String>()
        val baseGroup = state.filterGroups.firstOrNull { it.key !in setOf("class", "state", "pay") }
        if (baseGroup != null) {
            state.selectedFilters[baseGroup.key]?.let { existing[baseGroup.key] = it }
        }
        // 合并 drawer 选中的筛选
        existing.putAll(selected)

        val typeFilters = existing
            .filterKeys { it !in setOf("class", "state", "pay") }
            .mapKeys { (groupKey, _) ->
                state.filterGroups.find { it.key == groupKey }?.fieldName ?: groupKey
            }

        _uiState.value = state.copy(
            filter = ComicFilter(
                category = existing["class"],
                status = existing["state"]?.toIntOrNull(),
                pay = existing["pay"]?.toIntOrNull(),
                sort = sort,
                typeFilters = typeFilters
            ),
            selectedFilters = existing,
            isLoading = true,
            page = 1,
            hasMore = true,
            showFilterSheet = false
        )

        viewModelScope.launch {
            loadComicsInternal(reset = true)
        }
    }

    private suspend fun loadFiltersInternal() {
        // On failure filterGroups keeps its current value, so type keys fall back to their raw
        // group keys.
        when (val result = comicRepository.getFilters()) {
            is Result.Success -> {
                _uiState.value = _uiState.value.copy(filterGroups = result.data)
            }
            else -> {}
        }
    }

    private suspend fun loadComicsInternal(reset: Boolean) {
        val state = _uiState.value
        val page = if (reset) 1 else state.page + 1
        // Only reset loads raise the generation. Example: a loadMore taken at generation 4 is
        // still running when a filter change raises it to 5, so the loadMore result is discarded
        // at the check below.
        val generation = if (reset) ++loadGeneration else loadGeneration

        _uiState.value = state.copy(isLoading = true)

        // The filter is read once, before the request. A filter change made meanwhile starts a
        // reset load, which owns the list, page and isLoading from then on, so this result is
        // dropped.
        val result = getComicsUseCase(page, state.filter)
        if (generation != loadGeneration) return
        when (result) {
            is Result.Success -> {
                val newComics = result.data.comics
                // An appended page joins the list as it is now, not the snapshot taken before the
                // request.
                val allComics = if (reset) newComics else _uiState.value.comics + newComics
                // A page of fewer than 15 items ends paging. 15 items keep hasMore true, and 14
                // items set it false.
                _uiState.value = _uiState.value.copy(
                    comics = allComics,
                    isLoading = false,
                    page = page,
                    hasMore = newComics.size >= 15
                )
            }
            is Result.Error -> {
                // A failed loadMore keeps page, so the next loadMore asks for the same page again.
                // A failed reset drops the old filter's list and sets page 0, so the next
                // loadMore asks for page 1.
                _uiState.value = if (reset) {
                    _uiState.value.copy(isLoading = false, comics = emptyList(), page = 0)
                } else {
                    _uiState.value.copy(isLoading = false)
                }
            }
            else -> {
                // Any other result only clears isLoading, leaving comics and page unchanged.
                _uiState.value = _uiState.value.copy(isLoading = false)
            }
        }
    }
}

/*
 * Holds the signed-in user's own works list, which can show comics, novels or both, and pages
 * through it from WorksRepository. loadWorks resets to page 1 and rebuilds the list, while
 * loadMore appends the next page. setFilter and refresh clear the list and then call loadWorks.
 * Both loaders read the user id from UserPreferences, fetch one or both kinds (in parallel for
 * ALL), map records with toWorkItem, sort newest first and publish a new WorksUiState copy.
 * comicTotal and novelTotal are shared between the loaders so hasMorePages can compare the number
 * of items held with the server totals.
 */
package com.welbeno.reader.presentation.works

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.core.network.UserPreferences
import com.welbeno.reader.data.mapper.toWorkItem
import com.welbeno.reader.domain.model.WorkItem
import com.welbeno.reader.domain.model.WorkTypeFilter
import com.welbeno.reader.domain.model.WorksUiState
import com.welbeno.reader.domain.repository.WorksRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * Hilt supplies the repository and preferences; every load runs in viewModelScope, so it is
 * cancelled when the ViewModel is cleared.
 */
@HiltViewModel
class WorksViewModel @Inject constructor(
    private val worksRepository: WorksRepository,
    private val userPreferences: UserPreferences
) : ViewModel() {

    /**
     * Only this class writes the state, and each change replaces the whole value with a copy, so
     * observers of uiState see each step (loading, results, errors) as a new emission.
     */
    private val _uiState = MutableStateFlow(WorksUiState())
    val uiState: StateFlow<WorksUiState> = _uiState.asStateFlow()

    // 记录漫画和小说各自的总数（用于分页总数计算）
    private var comicTotal = 0
    /**
     * Both totals are overwritten on each successful response from either loader and are never
     * reset here, so a failed fetch keeps the last known value.
     */
    private var novelTotal = 0

    /**
     * The first page is requested as soon as the ViewModel is created.
     */
    init {
        loadWorks()
    }

    fun setFilter(type: WorkTypeFilter) {
        // Choosing the filter already in use does nothing, so no duplicate load starts.
        if (_uiState.value.filter == type) return
        // The list is emptied before the reload so items of the previous kind are not shown under
        // the new filter while it loads.
        _uiState.value = _uiState.value.copy(filter = type, works = emptyList())
        loadWorks()
    }

    /**
     * Returns at once while the work runs in a coroutine; page 1 for the current filter replaces
     * the list rather than being appended.
     */
    fun loadWorks() {
        val ERROR_COMIC_LOAD = "加载漫画失败"
        val ERROR_NOVEL_LOAD = "加载小说失败"

        viewModelScope.launch {
            // Only the first emitted id is used; a missing id or one that is not an integer, such
            // as "abc", becomes null and ends with the login error without calling the repository.
            val uid = userPreferences.userId.firstOrNull()
                ?.toIntOrNull()
            if (uid == null) {
                _uiState.value = _uiState.value.copy(
                    isLoading = false, error = "请先登录"
                )
                return@launch
            }

            // currentPage and hasMorePages are reset here, and isLoading true makes any loadMore
            // started during this load return early.
            _uiState.value = _uiState.value.copy(
                isLoading = true, hasMorePages = true, currentPage = 1, error = null
            )
            // The filter is read after the state update, so this run loads the filter that
            // setFilter just stored.
            val f = _uiState.value.filter
            val works = mutableListOf<WorkItem>()

            when (f) {
                WorkTypeFilter.ALL -> {
                    // Both requests start before either is awaited, so for ALL the two calls run
                    // concurrently and the wait lasts as long as the slower one.
                    val comicDeferred = async { worksRepository.getUserComics(uid, 1) }
                    val novelDeferred = async { worksRepository.getUserNovels(uid, 1) }

                    val comicResult = comicDeferred.await()
                    val novelResult = novelDeferred.await()

                    var errorMsg = ""
                    var hasError = false

                    // A result that is neither Success nor Error adds no items and no error.
                    if (comicResult is Result.Success) {
                        comicTotal = comicResult.data.total
                        comicResult.data.comics?.let { works.addAll(it.map { r -> r.toWorkItem() }) }
                    } else if (comicResult is Result.Error) {
                        errorMsg = comicResult.message ?: ERROR_COMIC_LOAD
                        hasError = true
                    }
                    if (novelResult is Result.Success) {
                        novelTotal = novelResult.data.total
                        novelResult.data.books?.let { works.addAll(it.map { r -> r.toWorkItem() }) }
                    } else if (novelResult is Result.Error && !hasError) {
                        errorMsg = novelResult.message ?: ERROR_NOVEL_LOAD
                        hasError = true
                    }

                    // 只有在没有任何作品时才显示错误
                    if (works.isEmpty() && hasError) {
                        // This is reached only when neither source yielded any items; a partial
                        // failure falls through and shows whatever loaded, with error
                        // cleared.
                        _uiState.value = _uiState.value.copy(isLoading = false, error = errorMsg)
                        return@launch
                    }
                }
                WorkTypeFilter.COMIC -> {
                    val result = worksRepository.getUserComics(uid, 1)
                    when (result) {
                        is Result.Success -> {
                            comicTotal = result.data.total
                            result.data.comics?.let { works.addAll(it.map { r -> r.toWorkItem() }) }
                        }
                        is Result.Error -> {
                            _uiState.value = _uiState.value.copy(
                                isLoading = false,
                                error = result.message ?: ERROR_COMIC_LOAD
                            )
                            return@launch
                        }
                        else -> {}
                    }
                }
                WorkTypeFilter.NOVEL -> {
                    val result = worksRepository.getUserNovels(uid, 1)
                    when (result) {
                        is Result.Success -> {
                            novelTotal = result.data.total
                            result.data.books?.let { works.addAll(it.map { r -> r.toWorkItem() }) }
                        }
                        is Result.Error -> {
                            _uiState.value = _uiState.value.copy(
                                isLoading = false,
                                error = result.message ?: ERROR_NOVEL_LOAD
                            )
                            return@launch
                        }
                        else -> {}
                    }
                }
            }

            // 按创建时间降序排列（最新在最上面）
            if (works.size > 1) works.sortByDescending { it.createTime }

            // Example: under ALL with comicTotal 30 and novelTotal 12, total is 42; if page 1
            // returned 20 comics and 10 novels, 30 < 42, so hasMorePages stays true.
            val total = when (f) {
                WorkTypeFilter.ALL -> comicTotal + novelTotal
                WorkTypeFilter.COMIC -> comicTotal
                WorkTypeFilter.NOVEL -> novelTotal
            }
            _uiState.value = _uiState.value.copy(
                isLoading = false, works = works,
                currentPage = 1, hasMorePages = works.size < total,
                isEmpty = works.isEmpty(), error = null
            )
        }
    }

    fun loadMore() {
        val s = _uiState.value
        // Ignored while either kind of load is running or after the last page is reached, so only
        // one append runs at a time.
        if (s.isLoadingMore || !s.hasMorePages || s.isLoading) return

        viewModelScope.launch {
            val uid = userPreferences.userId.firstOrNull()
                ?.toIntOrNull() ?: return@launch
            _uiState.value = _uiState.value.copy(isLoadingMore = true)

            // nextPage comes from the snapshot s, and under ALL the same page number is sent to
            // both endpoints.
            val nextPage = s.currentPage + 1
            val f = s.filter
            val works = mutableListOf<WorkItem>()
            var errorMsg: String? = null

            when (f) {
                WorkTypeFilter.ALL -> {
                    val comicDeferred = async { worksRepository.getUserComics(uid, nextPage) }
                    val novelDeferred = async { worksRepository.getUserNovels(uid, nextPage) }

                    val comicResult = comicDeferred.await()
                    // Unlike loadWorks, a failure of either kind discards the whole page, even if
                    // the other kind succeeded, because errorMsg is checked before anything is
                    // appended.
                    if (comicResult is Result.Success) {
                        comicTotal = comicResult.data.total
                        comicResult.data.comics?.let { works.addAll(it.map { r -> r.toWorkItem() }) }
                    } else if (comicResult is Result.Error) {
                        errorMsg = comicResult.message ?: "加载漫画失败"
                    }

                    val novelResult = novelDeferred.await()
                    if (novelResult is Result.Success) {
                        novelTotal = novelResult.data.total
                        novelResult.data.books?.let { works.addAll(it.map { r -> r.toWorkItem() }) }
                    } else if (novelResult is Result.Error && errorMsg == null) {
                        errorMsg = novelResult.message ?: "加载小说失败"
                    }
                }
                WorkTypeFilter.COMIC -> {
                    val result = worksRepository.getUserComics(uid, nextPage)
                    if (result is Result.Success) {
                        comicTotal = result.data.total
                        result.data.comics?.let { works.addAll(it.map { r -> r.toWorkItem() }) }
                    } else if (result is Result.Error) {
                        errorMsg = result.message ?: "加载漫画失败"
                    }
                }
                WorkTypeFilter.NOVEL -> {
                    val result = worksRepository.getUserNovels(uid, nextPage)
                    if (result is Result.Success) {
                        novelTotal = result.data.total
                        result.data.books?.let { works.addAll(it.map { r -> r.toWorkItem() }) }
                    } else if (result is Result.Error) {
                        errorMsg = result.message ?: "加载小说失败"
                    }
                }
            }

            // Only the new page is sorted before it is placed after the existing items, so order
            // by createTime holds within each page, not across pages.
            if (works.size > 1) works.sortByDescending { it.createTime }

            val cur = _uiState.value
            // A reload or filter change during the request shows up as a different list reference,
            // a changed filter or a running load; the page is then dropped so it is not appended
            // onto a list it does not belong to.
            if (cur.works !== s.works || cur.filter != f || cur.isLoading) {
                _uiState.value = cur.copy(isLoadingMore = false)
                return@launch
            }
            if (errorMsg != null) {
                _uiState.value = cur.copy(isLoadingMore = false, error = errorMsg)
                return@launch
            }
            // Appends to the snapshot's list, which the check above has confirmed is still the
            // current one.
            val newWorks = s.works + works
            val total = when (f) {
                WorkTypeFilter.ALL -> comicTotal + novelTotal
                WorkTypeFilter.COMIC -> comicTotal
                WorkTypeFilter.NOVEL -> novelTotal
            }
            _uiState.value = _uiState.value.copy(
                isLoadingMore = false, works = newWorks,
                currentPage = nextPage, hasMorePages = newWorks.size < total, error = null
            )
        }
    }

    /**
     * Clears the list first, so no old items show while page 1 reloads; unlike setFilter, it
     * always reloads, even when the filter is unchanged.
     */
    fun refresh() {
        _uiState.value = _uiState.value.copy(works = emptyList())
        loadWorks()
    }
}

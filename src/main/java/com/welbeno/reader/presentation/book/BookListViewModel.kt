/*
 * Keeps the book list screen's state in one StateFlow, fetching categories and the first page of
 * books when created, then applying filter, category, paging and debounced search changes. Each
 * action writes a new copied state value, so observers always see a whole snapshot. loadBooks
 * fetches page 1 and replaces the list, while loadMore appends the next page. Search results share
 * the books list and isLoading flag, and isSearching stops loadMore from adding unfiltered pages
 * to search results.
 */
package com.welbeno.reader.presentation.book

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.BookFilter
import com.welbeno.reader.domain.usecase.book.GetBookCategoriesUseCase
import com.welbeno.reader.domain.usecase.book.GetBooksUseCase
import com.welbeno.reader.domain.usecase.book.SearchBooksUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BookListViewModel @Inject constructor(
    private val getBooksUseCase: GetBooksUseCase,
    private val searchBooksUseCase: SearchBooksUseCase,
    private val getBookCategoriesUseCase: GetBookCategoriesUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow(BookListUiState())
    val uiState: StateFlow<BookListUiState> = _uiState.asStateFlow()

    private var searchJob: Job? = null
    private var loadJob: Job? = null

    init {
        loadCategories()
        loadBooks()
    }

    private fun loadCategories() {
        viewModelScope.launch {
            // Only success changes state; on failure categories stay at their current value.
            when (val result = getBookCategoriesUseCase()) {
                is Result.Success -> {
                    _uiState.value = _uiState.value.copy(categories = result.data)
                }
                is Result.Error -> { /* 分类加载失败不影响书籍列表 */ }
                is Result.Loading -> {}
            }
        }
    }

    /**
     * The page is reset and the old list is cleared first, so books from the previous filter are
     * not shown while the new page loads.
     */
    fun applyFilter(filter: BookFilter) {
        _uiState.value = _uiState.value.copy(
            filter = filter,
            page = 1,
            books = emptyList()
        )
        loadBooks()
    }

    fun loadBooks() {
        val state = _uiState.value
        // A call made while a load is running cancels that load, so the latest filter and
        // category are the ones loaded.
        loadJob?.cancel()

        loadJob = viewModelScope.launch {
            _uiState.value = state.copy(isLoading = true)

            when (val result = getBooksUseCase(page = 1, filter = state.filter)) {
                is Result.Success -> {
                    _uiState.value = _uiState.value.copy(
                        books = result.data.books,
                        hasMore = result.data.books.size >= 15,
                        page = 1,
                        isLoading = false
                    )
                }
                else -> {
                    _uiState.value = _uiState.value.copy(isLoading = false)
                }
            }
        }
    }

    fun loadMore() {
        val state = _uiState.value
        // Returns early while a load runs, when no pages remain, or while search results are
        // shown.
        if (state.isLoading || !state.hasMore || state.isSearching) return

        loadJob = viewModelScope.launch {
            _uiState.value = state.copy(isLoading = true)

            // The page is only advanced on success, e.g. page 2 becomes 3 only after page 3
            // arrives; a failure leaves page 2, so the next call retries page 3.
            val nextPage = state.page + 1
            when (val result = getBooksUseCase(page = nextPage, filter = state.filter)) {
                is Result.Success -> {
                    _uiState.value = _uiState.value.copy(
                        books = state.books + result.data.books,
                        page = nextPage,
                        hasMore = result.data.books.size >= 15,
                        isLoading = false
                    )
                }
                else -> {
                    _uiState.value = _uiState.value.copy(isLoading = false)
                }
            }
        }
    }

    fun search(query: String) {
        // The query is stored at once, so the field shows every keystroke even though the request
        // waits.
        _uiState.value = _uiState.value.copy(searchQuery = query)

        if (query.isBlank()) {
            clearSearch()
            return
        }

        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Each call cancels the pending job, so only a query followed by a 300 ms pause is
            // sent.
            delay(300)
            _uiState.value = _uiState.value.copy(isLoading = true, isSearching = true)

            // Only page 1 is fetched, and hasMore is not updated for search results.
            when (val result = searchBooksUseCase(keyword = query, page = 1)) {
                is Result.Success -> {
                    _uiState.value = _uiState.value.copy(
                        books = result.data.books,
                        isLoading = false
                    )
                }
                else -> {
                    _uiState.value = _uiState.value.copy(isLoading = false)
                }
            }
        }
    }

    /**
     * Cancels any pending search, then reloads the filtered list in place of search results.
     */
    fun clearSearch() {
        searchJob?.cancel()
        _uiState.value = _uiState.value.copy(
            searchQuery = "",
            isSearching = false,
            isLoading = false
        )
        loadBooks()
    }

    fun selectParentCategory(parentId: String?) {
        val current = _uiState.value
        // Choosing the selected parent again clears it: with "a" selected, choosing "a" gives null
        // and choosing "b" gives "b".
        val newParentId = if (current.selectedParentId == parentId) null else parentId
        val newFilter = current.filter.copy(category = newParentId)
        _uiState.value = current.copy(selectedParentId = newParentId, filter = newFilter, page = 1, books = emptyList())
        loadBooks()
    }
}

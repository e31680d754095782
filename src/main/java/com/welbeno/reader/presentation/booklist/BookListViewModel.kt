/*
 * Holds the book-list screen state in one StateFlow and updates it from use-case results run in
 * viewModelScope. Construction starts a list load. loadBookLists is the only path that fills
 * bookLists and the loading flag, and create and delete call it again with the stored sort after a
 * success. Detail loads only set selectedDetail, and a successful follow reloads it. Failed
 * results leave the state as it was, apart from clearing isLoading after a list load.
 */
package com.welbeno.reader.presentation.booklist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.usecase.booklist.AddItemToBookListUseCase
import com.welbeno.reader.domain.usecase.booklist.CreateBookListUseCase
import com.welbeno.reader.domain.usecase.booklist.DeleteBookListUseCase
import com.welbeno.reader.domain.usecase.booklist.FollowBookListUseCase
import com.welbeno.reader.domain.usecase.booklist.GetBookListDetailUseCase
import com.welbeno.reader.domain.usecase.booklist.GetBookListsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BookListViewModel @Inject constructor(
    private val getBookListsUseCase: GetBookListsUseCase,
    private val getBookListDetailUseCase: GetBookListDetailUseCase,
    private val createBookListUseCase: CreateBookListUseCase,
    private val addItemToBookListUseCase: AddItemToBookListUseCase,
    private val followBookListUseCase: FollowBookListUseCase,
    private val deleteBookListUseCase: DeleteBookListUseCase
) : ViewModel() {

    /**
     * Only this class writes the state, and each update copies the current value so that fields
     * not named in the copy are kept.
     */
    private val _uiState = MutableStateFlow(BookListUiState())
    val uiState: StateFlow<BookListUiState> = _uiState.asStateFlow()

    /**
     * Kept so that a newer list load can cancel an older one that is still running.
     */
    private var loadJob: Job? = null

    init {
        loadBookLists()
    }

    fun loadBookLists(sort: String = "hot") {
        // Cancelling the previous load first stops an earlier sort's coroutine from writing its
        // list after a newer request has started.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // The sort is stored before the request, so a create or delete that finishes during
            // this load reloads with the new sort.
            _uiState.value = _uiState.value.copy(isLoading = true, sort = sort)
            // Page 1 is always requested, so bookLists holds only the first page.
            when (val result = getBookListsUseCase(1, sort)) {
                is Result.Success -> {
                    _uiState.value = _uiState.value.copy(bookLists = result.data, isLoading = false)
                }
                else -> {
                    // On failure the old list stays shown and only the loading flag is cleared.
                    _uiState.value = _uiState.value.copy(isLoading = false)
                }
            }
        }
    }

    fun loadDetail(bookListId: String) {
        viewModelScope.launch {
            when (val result = getBookListDetailUseCase(bookListId)) {
                is Result.Success -> {
                    _uiState.value = _uiState.value.copy(selectedDetail = result.data)
                }
                else -> {}
            }
        }
    }

    fun createBookList(name: String, description: String, isPublic: Boolean) {
        viewModelScope.launch {
            when (createBookListUseCase(name, description, isPublic)) {
                is Result.Success -> loadBookLists(_uiState.value.sort)
                else -> {}
            }
        }
    }

    fun addItem(bookListId: String, contentId: String, contentType: Int) {
        viewModelScope.launch {
            addItemToBookListUseCase(bookListId, contentId, contentType)
        }
    }

    fun followBookList(bookListId: String) {
        viewModelScope.launch {
            // The detail is reloaded so that it shows the follow state the server holds.
            when (followBookListUseCase(bookListId)) {
                is Result.Success -> loadDetail(bookListId)
                else -> {}
            }
        }
    }

    fun deleteBookList(bookListId: String) {
        viewModelScope.launch {
            when (deleteBookListUseCase(bookListId)) {
                is Result.Success -> loadBookLists(_uiState.value.sort)
                else -> {}
            }
        }
    }
}

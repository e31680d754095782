/*
 * Loads bookmarks from the remote service into one state flow that is exposed read-only, starting
 * when the ViewModel is created, and deletes bookmarks through the same service. Every update
 * copies the current state, so fields a step doesn't touch keep their values. Delete results reach
 * the screen as a toastMessage that stays set until onToastShown clears it.
 */
package com.welbeno.reader.presentation.user

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbeno.reader.data.remote.api.BookApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BookmarkViewModel @Inject constructor(
    private val bookApiService: BookApiService,
) : ViewModel() {

    private val _uiState = MutableStateFlow(BookmarkUiState())
    val uiState: StateFlow<BookmarkUiState> = _uiState.asStateFlow()

    init {
        loadBookmarks()
    }

    fun loadBookmarks() {
        viewModelScope.launch {
            // Clearing error here means a retry hides an earlier failure while loading shows.
            _uiState.value = _uiState.value.copy(isLoading = true, error = null)
            try {
                val response = bookApiService.getBookmarks(1, 100)
                // The API reports success with code 1
                if (response.code == 1) {
                    _uiState.value = _uiState.value.copy(
                        bookmarks = response.list ?: emptyList(),
                        isLoading = false,
                    )
                } else {
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        error = response.msg.ifEmpty { "加载失败" },
                    )
                }
            } catch (e: Exception) {
                // The message joins the exception's simple class name with its message, which
                // becomes empty when null.
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    error = "请求失败: ${e.javaClass.simpleName} ${e.message ?: ""}",
                )
            }
        }
    }

    fun deleteBookmark(id: String) {
        viewModelScope.launch {
            try {
                val response = bookApiService.deleteBookmark(id)
                if (response.code == 1) {
                    // On success only the local list is pruned by id, with no reload; deletion
                    // leaves isLoading untouched.
                    _uiState.value = _uiState.value.copy(
                        bookmarks = _uiState.value.bookmarks.filterNot { it.id == id },
                        toastMessage = "已删除",
                    )
                } else {
                    _uiState.value = _uiState.value.copy(toastMessage = response.msg.ifEmpty { "删除失败" })
                }
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(toastMessage = "删除失败: ${e.message ?: ""}")
            }
        }
    }

    /**
     * Call this after showing a toast; until then toastMessage stays set and the same text remains
     * in state.
     */
    fun onToastShown() {
        _uiState.value = _uiState.value.copy(toastMessage = null)
    }
}

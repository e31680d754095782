/*
 * Drives a book detail screen by merging three concurrent requests (detail, chapter list and
 * reading progress) into one immutable BookDetailUiState exposed as a StateFlow. Every update
 * copies the current state, so fields such as chapterSortAsc survive a reload. toggleFavorite does
 * nothing until loadDetail has stored a bookDetail, and it flips the favorite flag only after the
 * matching use case call returns.
 */
package com.welbeno.reader.presentation.book

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.usecase.book.FavoriteBookUseCase
import com.welbeno.reader.domain.usecase.book.GetBookChaptersUseCase
import com.welbeno.reader.domain.usecase.book.GetBookDetailUseCase
import com.welbeno.reader.domain.usecase.comic.IsFavoriteUseCase
import com.welbeno.reader.domain.usecase.comic.UnfavoriteUseCase
import com.welbeno.reader.domain.usecase.reading.GetReadingProgressUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class BookDetailViewModel @Inject constructor(
    private val getBookDetailUseCase: GetBookDetailUseCase,
    private val getBookChaptersUseCase: GetBookChaptersUseCase,
    private val getReadingProgressUseCase: GetReadingProgressUseCase,
    private val favoriteBookUseCase: FavoriteBookUseCase,
    private val unfavoriteUseCase: UnfavoriteUseCase,
    private val isFavoriteUseCase: IsFavoriteUseCase
) : ViewModel() {

    /**
     * Only this class writes the mutable flow; callers see the read-only view below.
     */
    private val _uiState = MutableStateFlow(BookDetailUiState())
    val uiState: StateFlow<BookDetailUiState> = _uiState.asStateFlow()

    fun loadDetail(bookId: String) {
        viewModelScope.launch {
            // Clears the old error but keeps any previously loaded bookDetail while the reload
            // runs.
            _uiState.value = _uiState.value.copy(isLoading = true, error = null)

            // 并行请求：书籍详情、章节列表、阅读进度
            val detailDeferred = async { getBookDetailUseCase(bookId) }
            val chaptersDeferred = async { getBookChaptersUseCase(bookId) }
            val progressDeferred = async { getReadingProgressUseCase(bookId, 2) }

            // All three requests were started before the first await, so they run concurrently and
            // the total wait is set by the slowest one.
            val detailResult = detailDeferred.await()
            val chaptersResult = chaptersDeferred.await()
            val progressResult = progressDeferred.await()

            when (detailResult) {
                is Result.Success -> {
                    // The favorite check runs only after a successful detail load, sequentially
                    // after the three requests.
                    val isFav = isFavoriteUseCase(bookId, 2)
                    val detail = detailResult.data
                    val chapters = if (chaptersResult is Result.Success) {
                        chaptersResult.data
                    } else {
                        // Used whenever the chapter request returns anything other than Success.
                        detail.chapters // fallback to chapters from detail
                    }

                    // 确定要高亮的章节ID：
                    // 1. 高优先级：阅读进度中的章节ID
                    // 2. fallback：书籍详情中的 lastReadChapterId
                    val readProgressChapterId = when (progressResult) {
                        is Result.Success -> {
                            val progress = progressResult.data
                            val id = progress?.chapterId
                            // A missing, blank or "0" id yields null, so the detail's
                            // lastReadChapterId is used instead; for example "15" is kept.
                            if (!id.isNullOrBlank() && id != "0") id else null
                        }
                        else -> null
                    }
                    val finalLastReadChapterId = readProgressChapterId
                        ?: detail.lastReadChapterId

                    // The merged chapter list is stored inside bookDetail, so toggleFavorite later
                    // reads these chapters.
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        bookDetail = detail.copy(chapters = chapters),
                        isFavorite = isFav,
                        lastReadChapterId = finalLastReadChapterId
                    )
                }
                is Result.Error -> {
                    // A null message falls back to the fixed text, and the previous bookDetail
                    // stays in place.
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        error = detailResult.message ?: "加载失败"
                    )
                }
                else -> {
                    // Any other Result variant ends loading without setting an error or changing
                    // the data.
                    _uiState.value = _uiState.value.copy(isLoading = false)
                }
            }
        }
    }

    fun toggleChapterSort() {
        // Only the flag changes; the chapter list itself is not reordered here.
        _uiState.value = _uiState.value.copy(
            chapterSortAsc = !_uiState.value.chapterSortAsc
        )
    }

    fun toggleFavorite() {
        val state = _uiState.value
        // Before a detail has loaded, this call has no effect.
        val detail = state.bookDetail ?: return
        viewModelScope.launch {
            // The branch follows the state captured before launch, and the result is written back
            // onto the current state.
            if (state.isFavorite) {
                unfavoriteUseCase(detail.book.id, 2)
                _uiState.value = _uiState.value.copy(isFavorite = false)
            } else {
                // Uses the last chapter's name, or an empty string when the list is empty.
                val latestChapter = detail.chapters.lastOrNull()?.name ?: ""
                favoriteBookUseCase(detail.book, latestChapter)
                _uiState.value = _uiState.value.copy(isFavorite = true)
            }
        }
    }

}

/*
 * Drives the search screen and publishes one SearchUiState through a StateFlow. search() waits out
 * a debounce, runs comic, book, audio and post searches one after another, then writes their
 * results together. A newer call cancels the previous job, so only the latest query's results
 * land. History lives in the same state but changes only through saveHistory and clearHistory.
 */
package com.welbeno.reader.presentation.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.core.network.safeApiCall
import com.welbeno.reader.data.mapper.toDomain
import com.welbeno.reader.data.remote.api.CommunityApiService
import com.welbeno.reader.domain.audio.AudioFilter
import com.welbeno.reader.domain.repository.AudioRepository
import com.welbeno.reader.domain.usecase.book.SearchBooksUseCase
import com.welbeno.reader.domain.usecase.comic.SearchComicsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val searchComicsUseCase: SearchComicsUseCase,
    private val searchBooksUseCase: SearchBooksUseCase,
    private val audioRepository: AudioRepository,
    private val communityApiService: CommunityApiService,
) : ViewModel() {

    private val _uiState = MutableStateFlow(SearchUiState())
    val uiState: StateFlow<SearchUiState> = _uiState.asStateFlow()
    /**
     * Kept so each search() call can cancel the previous debounce or request.
     */
    private var searchJob: Job? = null

    /**
     * Saving an existing query moves it to the end instead of duplicating it, and an eleventh
     * distinct entry drops index 0, the oldest.
     */
    fun saveHistory(query: String) {
        if (query.isBlank()) return
        val current = _uiState.value.history.toMutableList()
        current.remove(query)
        current.add(query)
        if (current.size > 10) current.removeAt(0)
        _uiState.value = _uiState.value.copy(history = current)
    }

    fun clearHistory() {
        _uiState.value = _uiState.value.copy(history = emptyList())
    }

    fun search(query: String) {
        _uiState.value = _uiState.value.copy(query = query)
        searchJob?.cancel()
        if (query.isBlank()) {
            _uiState.value = _uiState.value.copy(
                comics = emptyList(),
                books = emptyList(),
                audios = emptyList(),
                posts = emptyList(),
                isLoading = false,
            )
            return
        }

        searchJob = viewModelScope.launch {
            // Debounce typing before querying
            delay(300)
            // Set only after the delay, so a search cancelled during the 300 ms wait never shows
            // loading.
            _uiState.value = _uiState.value.copy(isLoading = true)

            // Each call suspends in turn and asks for page 1 with 50 items, while posts ask for
            // 30.
            val comicsResult = searchComicsUseCase(query, 1, 50)
            val booksResult = searchBooksUseCase(query, 1, 50)
            val audiosResult = audioRepository.list(1, 50, AudioFilter(key = query))
            val postsResult = safeApiCall {
                communityApiService.searchPosts(keyword = query, size = 30)
            }

            // A source whose result is not Result.Success contributes an empty list, leaving the
            // other results visible.
            _uiState.value = _uiState.value.copy(
                isLoading = false,
                comics = (comicsResult as? Result.Success)?.data?.comics ?: emptyList(),
                books = (booksResult as? Result.Success)?.data?.books ?: emptyList(),
                audios = (audiosResult as? Result.Success)?.data?.first ?: emptyList(),
                posts = ((postsResult as? Result.Success)?.data?.toDomain()?.posts ?: emptyList()),
            )
        }
    }
}

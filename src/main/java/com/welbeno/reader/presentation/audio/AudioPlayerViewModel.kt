/*
 * Loads one audio chapter with its saved playback position and its book details, exposes
 * everything as a single StateFlow of UiState, and records history. Each load call fires three
 * repository requests in parallel. It publishes the book fields as soon as the detail result
 * arrives, then the chapter and the seek position, and finally saves history. The other methods
 * copy player or user choices into the same state.
 */
package com.welbeno.reader.presentation.audio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.audio.AudioChapter
import com.welbeno.reader.domain.repository.AudioRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AudioPlayerViewModel @Inject constructor(
    private val repo: AudioRepository,
) : ViewModel() {

    /**
     * A single immutable snapshot for the screen, replaced through copy so collectors always see a
     * consistent state.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val chapter: AudioChapter? = null,
        val bookName: String = "",
        val coverUrl: String = "",
        val author: String = "",
        val speaker: String = "",
        val speedIndex: Int = 1,   // default 1.0x
        val sleepTimerMin: Int? = null,
        val initialSeekMs: Long = 0,
        val isPlaying: Boolean = false,
        val positionMs: Long = 0,
        val durationMs: Long = 0,
        val error: String? = null,
    )

    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    /**
     * speedIndex in UiState points into this list, so its default of 1 selects 1.0f.
     */
    val speedOptions = listOf(0.75f, 1.0f, 1.25f, 1.5f, 1.75f, 2.0f)
    val sleepOptions = listOf(15, 30, 45, 60, 90)

    /**
     * Starts at 0, so the first load with any nonzero bid counts as a new book and clears the book
     * fields.
     */
    var currentBid: Int = 0
        private set

    private var loadJob: Job? = null

    fun load(bid: Int, zid: Int) {
        val newBook = bid != currentBid
        currentBid = bid
        // Clearing error here keeps a previous load's message from showing during the new load.
        // Book fields are cleared when a different book is requested.
        _state.update {
            if (newBook) it.copy(isLoading = true, error = null, bookName = "", coverUrl = "", author = "", speaker = "")
            else it.copy(isLoading = true, error = null)
        }
        // Cancelling the previous load stops an older request from later overwriting the state of
        // the newer one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Load progress, chapter, and book detail in parallel
            val progressDeferred = async { repo.loadProgress(bid) }
            val chapterDeferred = async { repo.chapter(zid) }
            val detailDeferred = async { repo.detail(bid) }

            // Progress is awaited first because the chapter's state needs savedPosMs. An error
            // result, or no entry matching zid, gives a seek position of 0.
            val progressResult = progressDeferred.await()
            val savedPosMs = (progressResult as? Result.Success)
                ?.data?.firstOrNull { it.zid == zid }?.positionMs ?: 0L

            var bookName = ""
            var coverUrl = ""
            var author = ""
            val detailResult = detailDeferred.await()
            // If detail fails, the book fields stay as they were (empty for a new book, kept for
            // the same book), and local history gets the empty locals.
            if (detailResult is Result.Success) {
                bookName = detailResult.data.book.name
                coverUrl = detailResult.data.book.pic
                author = detailResult.data.book.author
                _state.update {
                    it.copy(
                        bookName = bookName,
                        coverUrl = coverUrl,
                        author = author,
                        speaker = detailResult.data.book.speaker,
                    )
                }
            }

            val chapterName: String
            val result = chapterDeferred.await()
            // On error or other results, chapter and initialSeekMs keep whatever values the
            // previous load left.
            chapterName = when (result) {
                is Result.Success -> {
                    _state.update {
                        it.copy(
                            isLoading = false,
                            chapter = result.data,
                            initialSeekMs = savedPosMs,
                        )
                    }
                    result.data.name
                }
                is Result.Error -> {
                    _state.update { it.copy(isLoading = false, error = result.message) }
                    ""
                }
                else -> {
                    // Covers any Result type besides Success and Error; only the loading flag is
                    // cleared.
                    _state.update { it.copy(isLoading = false) }
                    ""
                }
            }

            // Save history
            repo.saveHistory(bid, zid)
            // Save local history
            repo.saveLocalHistory(bid, zid, bookName, coverUrl, author, chapterName)
        }
    }

    fun setSpeedIndex(i: Int) {
        // Out-of-range input is clamped, so 9 becomes 5 (2.0x) and -1 becomes 0 (0.75x).
        _state.update { it.copy(speedIndex = i.coerceIn(0, speedOptions.lastIndex)) }
    }

    /**
     * Null means no timer. The value is stored as given and is not checked against sleepOptions.
     */
    fun setSleepTimer(min: Int?) {
        _state.update { it.copy(sleepTimerMin = min) }
    }

    /**
     * Syncs the player's playback state into the UI state.
     */
    fun updatePlaybackState(isPlaying: Boolean, positionMs: Long, durationMs: Long) {
        // All three fields are overwritten together on each call.
        _state.update {
            it.copy(
                isPlaying = isPlaying,
                positionMs = positionMs,
                durationMs = durationMs,
            )
        }
    }
}

/*
 * Holds the state of the post-publishing screen in one StateFlow of PublishPostUiState, and every
 * public method replaces that state with an updated copy. On creation it starts two coroutines:
 * one flags needsLogin when the stored user id or token is missing, and one loads up to 20 hot
 * topics. Comic search runs through a single cancellable job, so only the newest query can write
 * results; closing the picker or choosing a comic cancels it. publish checks for content, sends a
 * snapshot of the state to the use case, and reports success or an error message back through the
 * same state.
 */
package com.welbeno.reader.presentation.community

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.core.network.UserPreferences
import com.welbeno.reader.domain.model.Comic
import com.welbeno.reader.domain.repository.ComicRepository
import com.welbeno.reader.domain.repository.CommunityRepository
import com.welbeno.reader.domain.usecase.community.PublishPostUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class PublishPostViewModel @Inject constructor(
    private val publishPostUseCase: PublishPostUseCase,
    private val communityRepository: CommunityRepository,
    private val comicRepository: ComicRepository,
    private val userPreferences: UserPreferences
) : ViewModel() {

    private val _uiState = MutableStateFlow(PublishPostUiState())
    val uiState: StateFlow<PublishPostUiState> = _uiState.asStateFlow()

    /**
     * The one search in flight; it is replaced or cancelled on each new query so stale results
     * never overwrite newer ones.
     */
    private var comicSearchJob: Job? = null

    init {
        checkLogin()
        loadHotTopics()
    }

    private fun checkLogin() {
        viewModelScope.launch {
            // firstOrNull reads only the current stored value once; later changes to the
            // preferences are not observed here.
            val userId = userPreferences.userId.firstOrNull()
            val token = userPreferences.token.firstOrNull()
            // A user id of "0" counts as logged out, the same as a blank id or a missing token.
            if (userId.isNullOrBlank() || userId == "0" || token.isNullOrBlank()) {
                _uiState.value = _uiState.value.copy(needsLogin = true)
            }
        }
    }

    /**
     * Resets the flag after the screen has navigated, so the login redirect is not triggered
     * again.
     */
    fun onLoginNavigated() {
        _uiState.value = _uiState.value.copy(needsLogin = false)
    }

    private fun loadHotTopics() {
        viewModelScope.launch {
            // Failures are ignored, so hotTopics keeps its default from PublishPostUiState.
            when (val result = communityRepository.getHotTopics(20)) {
                is Result.Success -> {
                    _uiState.value = _uiState.value.copy(hotTopics = result.data)
                }
                else -> {}
            }
        }
    }

    fun onContentChange(content: String) {
        // Input over 500 characters is dropped, not truncated: pasting 600 characters leaves the
        // old content in place. A valid edit also clears any error.
        if (content.length <= 500) {
            _uiState.value = _uiState.value.copy(content = content, error = null)
        }
    }

    fun addImage(uri: Uri) {
        val current = _uiState.value.images
        // Caps the list at 9 images; the same uri can still be added twice.
        if (current.size >= 9) return
        _uiState.value = _uiState.value.copy(images = current + uri)
    }

    fun removeImage(uri: Uri) {
        val current = _uiState.value.images
        // Removes every copy of the uri, including duplicates.
        _uiState.value = _uiState.value.copy(images = current.filterNot { it == uri })
    }

    fun selectTopic(topicId: String, topicName: String) {
        val current = _uiState.value
        // Choosing the topic that is already selected clears it, so the same call acts as a
        // toggle.
        if (current.selectedTopicId == topicId) {
            // 取消选择
            _uiState.value = current.copy(selectedTopicId = null, selectedTopicName = null)
        } else {
            _uiState.value = current.copy(selectedTopicId = topicId, selectedTopicName = topicName)
        }
    }

    fun showComicPicker() {
        _uiState.value = _uiState.value.copy(showComicPicker = true)
    }

    fun hideComicPicker() {
        comicSearchJob?.cancel()
        _uiState.value = _uiState.value.copy(
            showComicPicker = false,
            comicSearchQuery = "",
            comicSearchResults = emptyList(),
            isSearchingComic = false
        )
    }

    /**
     * The query text is stored at once; results arrive only after the debounce below.
     */
    fun searchComic(query: String) {
        _uiState.value = _uiState.value.copy(comicSearchQuery = query)
        if (query.isBlank()) {
            comicSearchJob?.cancel()
            _uiState.value = _uiState.value.copy(comicSearchResults = emptyList(), isSearchingComic = false)
            return
        }
        comicSearchJob?.cancel()
        // Debounced search: waits before querying so fast typing only triggers the last request
        comicSearchJob = viewModelScope.launch {
            // A new call within 300 ms cancels this job during the delay, so no request is sent
            // for that earlier text.
            delay(300)
            _uiState.value = _uiState.value.copy(isSearchingComic = true)
            when (val result = comicRepository.searchComics(query, page = 1)) {
                is Result.Success -> {
                    _uiState.value = _uiState.value.copy(
                        comicSearchResults = result.data.comics,
                        isSearchingComic = false
                    )
                }
                else -> {
                    _uiState.value = _uiState.value.copy(isSearchingComic = false)
                }
            }
        }
    }

    fun selectComic(comic: Comic) {
        // Cancels any pending search so a late result cannot refill the list after the picker
        // closes.
        comicSearchJob?.cancel()
        _uiState.value = _uiState.value.copy(
            selectedComicId = comic.id,
            selectedComicName = comic.name,
            comicSearchQuery = "",
            comicSearchResults = emptyList(),
            showComicPicker = false,
            isSearchingComic = false
        )
    }

    fun clearComic() {
        _uiState.value = _uiState.value.copy(
            selectedComicId = null,
            selectedComicName = null
        )
    }

    fun clearTopic() {
        _uiState.value = _uiState.value.copy(
            selectedTopicId = null,
            selectedTopicName = null
        )
    }

    fun publish() {
        val current = _uiState.value
        // A post needs text or at least one image; images with blank text are accepted.
        if (current.content.isBlank() && current.images.isEmpty()) {
            _uiState.value = current.copy(error = "请输入内容或上传图片")
            return
        }
        viewModelScope.launch {
            // Builds on the snapshot taken before launching, and the use case is sent that
            // snapshot's values.
            _uiState.value = current.copy(isLoading = true, error = null)
            when (val result = publishPostUseCase(
                content = current.content,
                images = current.images,
                comicId = current.selectedComicId ?: "",
                topicId = current.selectedTopicId
            )) {
                is Result.Success -> {
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        isSuccess = true
                    )
                }
                is Result.Error -> {
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        error = result.message ?: "发布失败"
                    )
                }
                else -> {
                    // Any other result only ends loading, without success or an error.
                    _uiState.value = _uiState.value.copy(isLoading = false)
                }
            }
        }
    }

}

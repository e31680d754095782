/*
 * Holds the comic home screen's state in one StateFlow and fills it from two independent
 * coroutines started at creation: home data and an announcement. Home data comes from the
 * preloader when it hands back data, otherwise from the use case, and `refresh` always goes to the
 * use case. Each successful home load then warms the image cache with banner and cover URLs. Most
 * updates copy the current state, so fields set by the other loader are kept.
 */
package com.welbeno.reader.presentation.comic

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.core.network.safeApiCall
import com.welbeno.reader.core.preload.HomeDataPreloader
import com.welbeno.reader.core.util.ImagePreloader
import com.welbeno.reader.data.remote.api.InitApiService
import com.welbeno.reader.domain.model.ComicHome
import com.welbeno.reader.domain.usecase.comic.GetComicHomeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ComicHomeViewModel @Inject constructor(
    private val getComicHomeUseCase: GetComicHomeUseCase,
    private val homeDataPreloader: HomeDataPreloader,
    private val imageLoader: ImageLoader,
    private val initApiService: InitApiService,
    @ApplicationContext private val context: Context
) : ViewModel() {

    /**
     * Private mutable backing; the UI only sees the read-only `uiState`, and every write goes
     * through this value.
     */
    private val _uiState = MutableStateFlow(ComicHomeUiState())
    val uiState: StateFlow<ComicHomeUiState> = _uiState.asStateFlow()

    /**
     * Both calls only launch coroutines, so the home data and the announcement can arrive in
     * either order.
     */
    init {
        loadHome()
        loadAnnouncement()
    }

    private fun loadAnnouncement() {
        viewModelScope.launch {
            // Failures are only logged, so `showAnnouncement` keeps its default and nothing is
            // shown.
            when (val result = safeApiCall { initApiService.getAnnouncement() }) {
                is Result.Success -> {
                    val announcement = result.data
                    // Show if enabled=1 AND has title or content
                    if (announcement.enabled == 1 && (announcement.title.isNotEmpty() || announcement.content.isNotEmpty())) {
                        // Copying keeps whatever home data, loading flag or error is already set.
                        _uiState.value = _uiState.value.copy(
                            announcement = announcement,
                            showAnnouncement = true
                        )
                    }
                }
                is Result.Error -> {
                    Log.e("Announcement", "API failed: ${result.message}", result.exception)
                }
                else -> {
                    Log.w("Announcement", "API returned unexpected result: $result")
                }
            }
        }
    }

    /**
     * Preload banner images and the first comic covers for smooth scrolling.
     * Uses high priority so users see covers immediately when they scroll.
     */
    private fun preloadImages(home: ComicHome) {
        viewModelScope.launch {
            val imageUrls = mutableListOf<String>()
            home.banners.forEach { banner ->
                imageUrls.add(banner.imageUrl)
            }
            // Each comic list is capped at six covers, e.g. 3 banners, 10 hot and 4 recent give 3
            // + 6 + 4 = 13 URLs; repeated URLs are not removed.
            home.hotComics.take(6).forEach { comic ->
                imageUrls.add(comic.listCover)
            }
            home.recentUpdates.take(6).forEach { comic ->
                imageUrls.add(comic.listCover)
            }
            // Skips the preloader call when there are no banners or comics.
            if (imageUrls.isNotEmpty()) {
                ImagePreloader.preloadImages(imageLoader, context, imageUrls, writeMemoryCache = true)
            }
        }
    }

    /**
     * Only hides the dialog; the announcement stays in state and is not fetched again.
     */
    fun dismissAnnouncement() {
        _uiState.value = _uiState.value.copy(showAnnouncement = false)
    }

    fun loadHome() {
        viewModelScope.launch {
            // Check for preloaded data first
            val preloaded = homeDataPreloader.consumePreloadedData()
            if (preloaded != null) {
                // Builds a fresh state rather than copying, so any error is cleared and every
                // other field returns to its default.
                _uiState.value = ComicHomeUiState(
                    homeData = preloaded,
                    isLoading = false
                )
                // Preload images from preloaded data too
                preloadImages(preloaded)
                // Ends here so no network request is made when preloaded data was used.
                return@launch
            }

            // No preloaded data, fetch from API
            _uiState.value = _uiState.value.copy(isLoading = true, error = null)

            when (val result = getComicHomeUseCase()) {
                is Result.Success -> {
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        homeData = result.data
                    )
                    // Preload cover images after data loads
                    preloadImages(result.data)
                }
                is Result.Error -> {
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        error = result.message ?: "加载失败"
                    )
                }
                else -> {
                    // Any other result just stops the loading indicator and keeps the data already
                    // shown.
                    _uiState.value = _uiState.value.copy(isLoading = false)
                }
            }
        }
    }

    fun refresh() {
        // Does not cancel a load still running, so if calls overlap, the one that finishes last
        // writes the final state.
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true, error = null)

            when (val result = getComicHomeUseCase()) {
                is Result.Success -> {
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        homeData = result.data
                    )
                    // Preload cover images after fresh data loads
                    preloadImages(result.data)
                }
                is Result.Error -> {
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        error = result.message ?: "加载失败"
                    )
                }
                else -> {
                    _uiState.value = _uiState.value.copy(isLoading = false)
                }
            }
        }
    }
}

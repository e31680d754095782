/*
 * Keeps the favorites screen state in a StateFlow that only this class writes. Favorites reach
 * uiState through a collector on the favorites use case's stream. The server refresh never writes
 * uiState itself, so any change it causes has to come back through that stream. Filter and sort
 * setters change only their own field of the state and never reload data.
 */
package com.welbeno.reader.presentation.comic

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbeno.reader.domain.repository.FavoriteRepository
import com.welbeno.reader.domain.usecase.comic.UnfavoriteUseCase
import com.welbeno.reader.domain.usecase.user.GetFavoritesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FavoritesViewModel @Inject constructor(
    private val getFavoritesUseCase: GetFavoritesUseCase,
    private val unfavoriteUseCase: UnfavoriteUseCase,
    private val favoriteRepository: FavoriteRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow(FavoritesUiState())
    val uiState: StateFlow<FavoritesUiState> = _uiState.asStateFlow()

    /**
     * Both jobs are launched, so neither waits for the other, and the list can appear before the
     * refresh finishes.
     */
    init {
        loadFavorites()
        refreshFromServer()
    }

    fun loadFavorites() {
        viewModelScope.launch {
            // Each call launches another collector that lives until viewModelScope is cleared.
            // The whole list is kept; BookshelfScreen filters it by uiState.filter when it draws.
            getFavoritesUseCase().collect { favorites ->
                _uiState.value = _uiState.value.copy(
                    favorites = favorites
                )
            }
        }
    }

    /** 从服务器同步最新收藏列表，失败时忽略 */
    fun refreshFromServer() {
        viewModelScope.launch {
            runCatching { favoriteRepository.refreshFavorites() }
        }
    }

    /**
     * Only the stored choice changes; favorites are neither reloaded nor re-sorted here.
     */
    fun setFilter(filter: FavoriteFilter) {
        _uiState.value = _uiState.value.copy(filter = filter)
    }

    fun setSortOrder(sortOrder: SortOrder) {
        _uiState.value = _uiState.value.copy(sortOrder = sortOrder)
    }

    /**
     * uiState is not updated here; the list changes only if the favorites stream emits again.
     */
    fun unfavorite(contentId: String, contentType: Int) {
        viewModelScope.launch {
            unfavoriteUseCase(contentId, contentType)
        }
    }
}

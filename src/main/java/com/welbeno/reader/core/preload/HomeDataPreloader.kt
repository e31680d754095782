/*
 * Fetches the comic home data ahead of time and holds it in a state flow until a caller takes it.
 * preload skips work while loading or when data is held, keeps only successful results and
 * swallows exceptions. consumePreloadedData hands the data over and empties the cache, so a later
 * preload fetches again.
 */
package com.welbeno.reader.core.preload

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.ComicHome
import com.welbeno.reader.domain.usecase.comic.GetComicHomeUseCase

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class HomeDataPreloader @Inject constructor(
    private val getComicHomeUseCase: GetComicHomeUseCase
) {
    private val _homeData = MutableStateFlow<ComicHome?>(null)
    val homeData: StateFlow<ComicHome?> = _homeData.asStateFlow()

    private var isLoading = false

    suspend fun preload() {
        if (isLoading || _homeData.value != null) return
        isLoading = true
        try {
            val result = getComicHomeUseCase()
            if (result is Result.Success) {
                _homeData.value = result.data
            }
        } catch (e: Exception) {
            // Preloading is best-effort; on failure the cache simply stays empty.
        } finally {
            // Reset in finally so a failed or thrown load still allows another attempt.
            isLoading = false
        }
    }

    fun consumePreloadedData(): ComicHome? {
        val data = _homeData.value
        _homeData.value = null
        return data
    }
}

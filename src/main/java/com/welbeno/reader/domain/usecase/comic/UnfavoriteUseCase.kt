/*
 * Removes a favorite entry through FavoriteRepository.
 */
package com.welbeno.reader.domain.usecase.comic

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.repository.FavoriteRepository
import javax.inject.Inject

/**
 * 取消收藏 UseCase
 */
class UnfavoriteUseCase @Inject constructor(
    private val favoriteRepo: FavoriteRepository
) {
    /**
     * To remove a comic saved by FavoriteComicUseCase, pass the same content id with content type
     * 1.
     */
    suspend operator fun invoke(contentId: String, contentType: Int): Result<Unit> {
        return favoriteRepo.removeFavorite(contentId, contentType)
    }
}

/*
 * Checks whether a piece of content is in the user's favorites through FavoriteRepository.
 */
package com.welbeno.reader.domain.usecase.comic

import com.welbeno.reader.domain.repository.FavoriteRepository
import javax.inject.Inject

/**
 * 是否已收藏 UseCase
 */
class IsFavoriteUseCase @Inject constructor(
    private val favoriteRepo: FavoriteRepository
) {
    /**
     * Unlike most use cases here, it yields a plain Boolean instead of a Result wrapper.
     */
    suspend operator fun invoke(contentId: String, contentType: Int): Boolean {
        return favoriteRepo.isFavorite(contentId, contentType)
    }
}

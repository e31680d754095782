/*
 * Adds a comic to the user's favorites by passing its fields to FavoriteRepository and returning
 * the repository's Result unchanged.
 */
package com.welbeno.reader.domain.usecase.comic

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.Comic
import com.welbeno.reader.domain.repository.FavoriteRepository
import javax.inject.Inject

/**
 * 收藏漫画 UseCase
 */
class FavoriteComicUseCase @Inject constructor(
    private val favoriteRepo: FavoriteRepository
) {
    suspend operator fun invoke(comic: Comic, latestChapter: String): Result<Unit> {
        // Content type is fixed at 1 here, so checks or removals of this favorite must pass the
        // same type.
        return favoriteRepo.addFavorite(
            contentId = comic.id,
            contentType = 1, // 漫画
            name = comic.name,
            cover = comic.cover,
            author = comic.author,
            latestChapter = latestChapter
        )
    }
}

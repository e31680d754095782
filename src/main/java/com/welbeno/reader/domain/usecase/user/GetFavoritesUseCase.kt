/*
 * Returns whatever the favorite repository's getFavorites gives, with no suspension or wrapping
 * added.
 */
package com.welbeno.reader.domain.usecase.user

import com.welbeno.reader.domain.repository.FavoriteRepository
import javax.inject.Inject

class GetFavoritesUseCase @Inject constructor(
    private val repo: FavoriteRepository
) {
    operator fun invoke() = repo.getFavorites()
}

/*
 * Turns the favorite repository's flow into a one-shot Result by taking the first emitted list and
 * mapping failures to Result.Error.
 */
package com.welbeno.reader.domain.usecase.user

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.Favorite
import com.welbeno.reader.domain.repository.FavoriteRepository
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

class GetUserFavoritesUseCase @Inject constructor(
    private val favoriteRepository: FavoriteRepository,
) {
    suspend operator fun invoke(userId: String, page: Int): Result<List<Favorite>> {
        return try {
            val favorites = favoriteRepository.getFavorites()
            // 收集 Flow 的第一个值
            val favoritesList = favorites.first()
            Result.Success(favoritesList)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A fixed fallback message is used when the exception has no message.
            Result.Error(e, e.message ?: "获取收藏列表失败")
        }
    }
}

/*
 * Adds a book to favorites by passing its id, name, cover and author, together with the given
 * latest chapter, to the favorite repository.
 */
package com.welbeno.reader.domain.usecase.book

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.Book
import com.welbeno.reader.domain.repository.FavoriteRepository
import javax.inject.Inject

class FavoriteBookUseCase @Inject constructor(
    private val favoriteRepo: FavoriteRepository
) {
    /**
     * Every call passes the same fixed value 2 as the second argument, whatever the book.
     */
    suspend operator fun invoke(book: Book, latestChapter: String): Result<Unit> =
        favoriteRepo.addFavorite(
            book.id,
            2,
            book.name,
            book.cover,
            book.author,
            latestChapter
        )
}

/*
 * Removes an item from a book list, with both given by id, through the book list repository, and
 * its Result holds no data.
 */
package com.welbeno.reader.domain.usecase.booklist

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.repository.BookListRepository
import javax.inject.Inject

class RemoveItemFromBookListUseCase @Inject constructor(
    private val repo: BookListRepository
) {
    suspend operator fun invoke(bookListId: String, itemId: String): Result<Unit> =
        repo.removeItemFromBookList(bookListId, itemId)
}

/*
 * Adds one content item to a book list by forwarding the list id, the item id and the integer
 * content type to the book list repository.
 */
package com.welbeno.reader.domain.usecase.booklist

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.repository.BookListRepository
import javax.inject.Inject

class AddItemToBookListUseCase @Inject constructor(
    private val repo: BookListRepository
) {
    suspend operator fun invoke(bookListId: String, contentId: String, contentType: Int): Result<Unit> =
        repo.addItemToBookList(bookListId, contentId, contentType)
}

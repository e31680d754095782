/*
 * Deletes a book list by id through the book list repository and returns a Result that carries no
 * data beyond success or failure.
 */
package com.welbeno.reader.domain.usecase.booklist

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.repository.BookListRepository
import javax.inject.Inject

class DeleteBookListUseCase @Inject constructor(
    private val repo: BookListRepository
) {
    suspend operator fun invoke(bookListId: String): Result<Unit> =
        repo.deleteBookList(bookListId)
}

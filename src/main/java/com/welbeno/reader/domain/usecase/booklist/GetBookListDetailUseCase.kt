/*
 * Loads the full detail of one book list by id from the book list repository and returns its
 * Result without changes.
 */
package com.welbeno.reader.domain.usecase.booklist

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.BookListDetail
import com.welbeno.reader.domain.repository.BookListRepository
import javax.inject.Inject

class GetBookListDetailUseCase @Inject constructor(
    private val repo: BookListRepository
) {
    suspend operator fun invoke(bookListId: String): Result<BookListDetail> =
        repo.getBookListDetail(bookListId)
}

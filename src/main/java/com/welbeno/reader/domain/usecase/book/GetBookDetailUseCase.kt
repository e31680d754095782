/*
 * Loads the detail for one book id straight from the book repository, and passes back the
 * repository's Result untouched, whether it succeeds or fails.
 */
package com.welbeno.reader.domain.usecase.book

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.BookDetail
import com.welbeno.reader.domain.repository.BookRepository
import javax.inject.Inject

class GetBookDetailUseCase @Inject constructor(
    private val repo: BookRepository
) {
    suspend operator fun invoke(bookId: String): Result<BookDetail> = repo.getBookDetail(bookId)
}

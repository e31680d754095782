/*
 * Fetches the chapter list for one book id by forwarding the id to the book repository and
 * returning its Result as is.
 */
package com.welbeno.reader.domain.usecase.book

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.Chapter
import com.welbeno.reader.domain.repository.BookRepository
import javax.inject.Inject

class GetBookChaptersUseCase @Inject constructor(
    private val repo: BookRepository
) {
    suspend operator fun invoke(bookId: String): Result<List<Chapter>> =
        repo.getBookChapters(bookId)
}

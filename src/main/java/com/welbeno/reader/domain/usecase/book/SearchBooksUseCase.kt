/*
 * Searches books by keyword one page at a time through the book repository.
 */
package com.welbeno.reader.domain.usecase.book

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.BookList
import com.welbeno.reader.domain.repository.BookRepository
import javax.inject.Inject

class SearchBooksUseCase @Inject constructor(
    private val repo: BookRepository
) {
    /**
     * When the caller leaves out size, it defaults to 15.
     */
    suspend operator fun invoke(keyword: String, page: Int, size: Int = 15): Result<BookList> =
        repo.searchBooks(keyword, page, size)
}

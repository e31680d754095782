/*
 * Fetches one page of books matching a filter by handing the page number and the filter to the
 * book repository unchanged.
 */
package com.welbeno.reader.domain.usecase.book

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.BookFilter
import com.welbeno.reader.domain.model.BookList
import com.welbeno.reader.domain.repository.BookRepository
import javax.inject.Inject

class GetBooksUseCase @Inject constructor(
    private val repo: BookRepository
) {
    suspend operator fun invoke(page: Int, filter: BookFilter): Result<BookList> =
        repo.getBooks(page, filter)
}

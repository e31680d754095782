/*
 * Fetches one page of book lists in the order given by a sort string, forwarding both values to
 * the book list repository as given.
 */
package com.welbeno.reader.domain.usecase.booklist

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.BookListInfo
import com.welbeno.reader.domain.repository.BookListRepository
import javax.inject.Inject

class GetBookListsUseCase @Inject constructor(
    private val repo: BookListRepository
) {
    suspend operator fun invoke(page: Int, sort: String): Result<List<BookListInfo>> =
        repo.getBookLists(page, sort)
}

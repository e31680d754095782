/*
 * Fetches book lists through the book-list repository and returns its Result unchanged.
 */
package com.welbeno.reader.domain.usecase.user

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.BookListInfo
import com.welbeno.reader.domain.repository.BookListRepository
import javax.inject.Inject

class GetUserBookListsUseCase @Inject constructor(
    private val bookListRepository: BookListRepository,
) {
    suspend operator fun invoke(userId: String): Result<List<BookListInfo>> {
        // The arguments are fixed at 1 and null, so every call issues the same repository request.
        return bookListRepository.getBookLists(1, null)
    }
}

/*
 * Follows a book list by id through the book list repository, and its Result carries only success
 * or failure.
 */
package com.welbeno.reader.domain.usecase.booklist

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.repository.BookListRepository
import javax.inject.Inject

class FollowBookListUseCase @Inject constructor(
    private val repo: BookListRepository
) {
    suspend operator fun invoke(bookListId: String): Result<Unit> =
        repo.followBookList(bookListId)
}

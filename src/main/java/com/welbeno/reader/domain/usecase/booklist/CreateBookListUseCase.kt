/*
 * Creates a new book list from a name, a description and a public flag through the book list
 * repository, and returns the created list's info on success.
 */
package com.welbeno.reader.domain.usecase.booklist

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.BookListInfo
import com.welbeno.reader.domain.repository.BookListRepository
import javax.inject.Inject

class CreateBookListUseCase @Inject constructor(
    private val repo: BookListRepository
) {
    suspend operator fun invoke(name: String, description: String, isPublic: Boolean): Result<BookListInfo> =
        repo.createBookList(name, description, isPublic)
}

/*
 * Loads the book home data from the book repository in one call and passes its Result straight
 * back to the caller.
 */
package com.welbeno.reader.domain.usecase.book

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.BookHome
import com.welbeno.reader.domain.repository.BookRepository
import javax.inject.Inject

class GetBookHomeUseCase @Inject constructor(
    private val repo: BookRepository
) {
    suspend operator fun invoke(): Result<BookHome> = repo.getBookHome()
}

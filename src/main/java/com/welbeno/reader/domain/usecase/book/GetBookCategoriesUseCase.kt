/*
 * Fetches the book categories by delegating to the book repository and returning its Result
 * unchanged, with no filtering or caching here.
 */
package com.welbeno.reader.domain.usecase.book

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.BookCategory
import com.welbeno.reader.domain.repository.BookRepository
import javax.inject.Inject

class GetBookCategoriesUseCase @Inject constructor(
    private val repo: BookRepository
) {
    suspend operator fun invoke(): Result<List<BookCategory>> = repo.getCategories()
}

/*
 * Loads the content of one chapter by forwarding both its book id and its chapter id to the book
 * repository, since the chapter is identified by the pair.
 */
package com.welbeno.reader.domain.usecase.book

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.ChapterContent
import com.welbeno.reader.domain.repository.BookRepository
import javax.inject.Inject

class GetChapterContentUseCase @Inject constructor(
    private val repo: BookRepository
) {
    suspend operator fun invoke(bookId: String, chapterId: String): Result<ChapterContent> =
        repo.getChapterContent(bookId, chapterId)
}

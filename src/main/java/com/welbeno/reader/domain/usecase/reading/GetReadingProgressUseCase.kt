/*
 * Looks up saved reading progress for one content item, identified by id and content type, through
 * the reader repository; a successful Result may hold null.
 */
package com.welbeno.reader.domain.usecase.reading

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.ReadingProgress
import com.welbeno.reader.domain.repository.ReaderRepository
import javax.inject.Inject

class GetReadingProgressUseCase @Inject constructor(
    private val repo: ReaderRepository
) {
    suspend operator fun invoke(contentId: String, contentType: Int): Result<ReadingProgress?> =
        repo.getReadingProgress(contentId, contentType)
}

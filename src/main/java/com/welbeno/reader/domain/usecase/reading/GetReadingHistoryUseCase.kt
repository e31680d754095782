/*
 * Fetches one page of reading records by passing the page number straight to the reader repository
 * and returning its Result unchanged.
 */
package com.welbeno.reader.domain.usecase.reading

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.ReadingRecord
import com.welbeno.reader.domain.repository.ReaderRepository
import javax.inject.Inject

class GetReadingHistoryUseCase @Inject constructor(
    private val repo: ReaderRepository
) {
    suspend operator fun invoke(page: Int): Result<List<ReadingRecord>> =
        repo.getReadingHistory(page)
}

/*
 * Passes a reading-progress record to the reader repository's save call and returns its Unit
 * Result as is, adding no checks of its own.
 */
package com.welbeno.reader.domain.usecase.reading

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.ReadingProgress
import com.welbeno.reader.domain.repository.ReaderRepository
import javax.inject.Inject

class SaveReadingProgressUseCase @Inject constructor(
    private val repo: ReaderRepository
) {
    suspend operator fun invoke(progress: ReadingProgress): Result<Unit> =
        repo.saveReadingProgress(progress)
}

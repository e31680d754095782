/*
 * Triggers the reader repository's progress sync with no arguments and hands back its Unit Result
 * unchanged.
 */
package com.welbeno.reader.domain.usecase.reading

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.repository.ReaderRepository
import javax.inject.Inject

class SyncReadingProgressUseCase @Inject constructor(
    private val repo: ReaderRepository
) {
    suspend operator fun invoke(): Result<Unit> = repo.syncReadingProgress()
}

/*
 * Removes one download task by id through DownloadRepository.deleteTask, returning the
 * repository's Result<Unit> as is.
 */
package com.welbeno.reader.domain.usecase.download

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.repository.DownloadRepository
import javax.inject.Inject

class DeleteDownloadTaskUseCase @Inject constructor(private val repo: DownloadRepository) {
    suspend operator fun invoke(taskId: String): Result<Unit> =
        repo.deleteTask(taskId)
}

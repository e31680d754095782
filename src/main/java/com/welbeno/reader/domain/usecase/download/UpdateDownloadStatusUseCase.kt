/*
 * Sets the DownloadStatus of one task by id through DownloadRepository.updateTaskStatus, passing
 * both arguments unchanged and returning its Result<Unit> without mapping.
 */
package com.welbeno.reader.domain.usecase.download

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.DownloadStatus
import com.welbeno.reader.domain.repository.DownloadRepository
import javax.inject.Inject

class UpdateDownloadStatusUseCase @Inject constructor(private val repo: DownloadRepository) {
    suspend operator fun invoke(taskId: String, status: DownloadStatus): Result<Unit> =
        repo.updateTaskStatus(taskId, status)
}

/*
 * Registers a download task by passing the DownloadTask to DownloadRepository.createDownloadTask;
 * errors come back in the Result untouched.
 */
package com.welbeno.reader.domain.usecase.download

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.DownloadTask
import com.welbeno.reader.domain.repository.DownloadRepository
import javax.inject.Inject

class CreateDownloadTaskUseCase @Inject constructor(private val repo: DownloadRepository) {
    suspend operator fun invoke(task: DownloadTask): Result<Unit> =
        repo.createDownloadTask(task)
}

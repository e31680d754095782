/*
 * Exposes the repository's download task listing; invoke does not suspend, and its return type is
 * inferred from getDownloadTasks.
 */
package com.welbeno.reader.domain.usecase.download

import com.welbeno.reader.domain.repository.DownloadRepository
import javax.inject.Inject

class GetDownloadTasksUseCase @Inject constructor(private val repo: DownloadRepository) {
    operator fun invoke() = repo.getDownloadTasks()
}

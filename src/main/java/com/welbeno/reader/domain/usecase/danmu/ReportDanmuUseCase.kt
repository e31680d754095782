/*
 * Forwards a report on one danmu, with the given reason text, to DanmuRepository and returns its
 * Result<Unit> without inspecting it.
 */
package com.welbeno.reader.domain.usecase.danmu

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.repository.DanmuRepository
import javax.inject.Inject

class ReportDanmuUseCase @Inject constructor(private val repo: DanmuRepository) {
    suspend operator fun invoke(danmuId: String, reason: String): Result<Unit> =
        repo.reportDanmu(danmuId, reason)
}

/*
 * Sends a new danmu by handing the DanmuRequest to DanmuRepository.sendDanmu; the Danmu in the
 * returned Result comes from the repository, passed through unchanged.
 */
package com.welbeno.reader.domain.usecase.danmu

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.Danmu
import com.welbeno.reader.domain.model.DanmuRequest
import com.welbeno.reader.domain.repository.DanmuRepository
import javax.inject.Inject

class SendDanmuUseCase @Inject constructor(private val repo: DanmuRepository) {
    suspend operator fun invoke(request: DanmuRequest): Result<Danmu> =
        repo.sendDanmu(request)
}

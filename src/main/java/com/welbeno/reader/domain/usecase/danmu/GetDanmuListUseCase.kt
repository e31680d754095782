/*
 * Fetches the danmu list for one comic chapter by passing both ids unchanged to DanmuRepository
 * and returning its Result as is.
 */
package com.welbeno.reader.domain.usecase.danmu

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.Danmu
import com.welbeno.reader.domain.repository.DanmuRepository
import javax.inject.Inject

class GetDanmuListUseCase @Inject constructor(private val repo: DanmuRepository) {
    suspend operator fun invoke(comicId: String, chapterId: String): Result<List<Danmu>> =
        repo.getDanmuList(comicId, chapterId)
}

/*
 * Retrieves the detail record for one comic through ComicRepository.
 */
package com.welbeno.reader.domain.usecase.comic

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.ComicDetail
import com.welbeno.reader.domain.repository.ComicRepository
import javax.inject.Inject

/**
 * 获取漫画详情 UseCase
 */
class GetComicDetailUseCase @Inject constructor(
    private val repo: ComicRepository
) {
    /**
     * Returns the repository's Result as it is, so handling errors is left to the caller.
     */
    suspend operator fun invoke(comicId: String): Result<ComicDetail> {
        return repo.getComicDetail(comicId)
    }
}

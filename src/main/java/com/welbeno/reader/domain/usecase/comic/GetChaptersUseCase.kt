/*
 * Loads a comic's chapter list by forwarding the comic id to ComicRepository.
 */
package com.welbeno.reader.domain.usecase.comic

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.Chapter
import com.welbeno.reader.domain.repository.ComicRepository
import javax.inject.Inject

/**
 * 获取章节列表 UseCase
 */
class GetChaptersUseCase @Inject constructor(
    private val repo: ComicRepository
) {
    /**
     * No filtering or sorting happens here, so chapter order is whatever the repository returns.
     */
    suspend operator fun invoke(comicId: String): Result<List<Chapter>> {
        return repo.getChapters(comicId)
    }
}

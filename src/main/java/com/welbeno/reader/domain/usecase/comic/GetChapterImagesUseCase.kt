/*
 * Fetches the image list for one chapter of a comic by delegating straight to ComicRepository.
 */
package com.welbeno.reader.domain.usecase.comic

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.repository.ComicRepository
import javax.inject.Inject

/**
 * 获取章节图片 UseCase
 */
class GetChapterImagesUseCase @Inject constructor(
    private val repo: ComicRepository
) {
    /**
     * Both ids are forwarded as given, and success or failure comes back as the repository's
     * Result.
     */
    suspend operator fun invoke(comicId: String, chapterId: String): Result<List<String>> {
        return repo.getChapterImages(comicId, chapterId)
    }
}

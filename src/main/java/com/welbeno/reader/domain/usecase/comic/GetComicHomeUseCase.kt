/*
 * Loads the comic home screen data from ComicRepository without any parameters.
 */
package com.welbeno.reader.domain.usecase.comic

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.ComicHome
import com.welbeno.reader.domain.repository.ComicRepository
import javax.inject.Inject

/**
 * 获取漫画首页数据 UseCase
 */
class GetComicHomeUseCase @Inject constructor(
    private val repo: ComicRepository
) {
    /**
     * Adds no caching, so each call reaches the repository again.
     */
    suspend operator fun invoke(): Result<ComicHome> {
        return repo.getComicHome()
    }
}

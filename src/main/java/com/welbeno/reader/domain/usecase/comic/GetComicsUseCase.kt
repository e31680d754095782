/*
 * Fetches one page of comics matching a ComicFilter by delegating to ComicRepository; callers
 * invoke it like a function.
 */
package com.welbeno.reader.domain.usecase.comic

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.ComicFilter
import com.welbeno.reader.domain.model.ComicList
import com.welbeno.reader.domain.repository.ComicRepository
import javax.inject.Inject

/**
 * 获取漫画列表 UseCase
 *
 * - 通过 invoke 操作符调用
 */
class GetComicsUseCase @Inject constructor(
    private val repo: ComicRepository
) {
    /**
     * Page number and filter pass through unchecked, so the repository decides where pages start
     * and what is out of range.
     */
    suspend operator fun invoke(page: Int, filter: ComicFilter): Result<ComicList> {
        return repo.getComics(page, filter)
    }
}

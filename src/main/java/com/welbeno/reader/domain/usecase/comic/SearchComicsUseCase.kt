/*
 * Searches comics by keyword, one page at a time, through ComicRepository.
 */
package com.welbeno.reader.domain.usecase.comic

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.ComicList
import com.welbeno.reader.domain.repository.ComicRepository
import javax.inject.Inject

/**
 * 搜索漫画 UseCase
 */
class SearchComicsUseCase @Inject constructor(
    private val repo: ComicRepository
) {
    /**
     * Page size defaults to 15 when omitted, and the keyword is neither trimmed nor checked for
     * emptiness before the call.
     */
    suspend operator fun invoke(keyword: String, page: Int, size: Int = 15): Result<ComicList> {
        return repo.searchComics(keyword, page, size)
    }
}

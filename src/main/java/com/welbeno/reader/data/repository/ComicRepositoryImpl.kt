package com.welbeno.reader.data.repository

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.core.network.safeApiCall
import com.welbeno.reader.core.network.safeRawApiCall
import com.welbeno.reader.data.mapper.toDomain
import com.welbeno.reader.data.remote.api.ComicApiService
import com.welbeno.reader.data.remote.model.ComicReadData
import com.welbeno.reader.domain.model.Chapter
import com.welbeno.reader.domain.model.ComicDetail
import com.welbeno.reader.domain.model.ComicFilter
import com.welbeno.reader.domain.model.ComicHome
import com.welbeno.reader.domain.model.ComicList
import com.welbeno.reader.domain.model.FilterGroup
import com.welbeno.reader.domain.model.FilterOption
import com.welbeno.reader.domain.repository.ComicRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Marked as a singleton, so one instance and its api reference serve every injection point.
 */
@Singleton
class ComicRepositoryImpl @Inject constructor(
    private val api: ComicApiService
) : ComicRepository {

    /**
     * Only the home call, together with the two chapter image calls, goes through safeApiCall; all
     * other methods use safeRawApiCall.
     */
    override suspend fun getComicHome(): Result<ComicHome> =
        when (val result = safeApiCall { api.getComicHome() }) {
            is Result.Success -> Result.Success(result.data.toDomain())
            is Result.Error -> result
            is Result.Loading -> result
        }

    override suspend fun searchComics(keyword: String, page: Int, size: Int): Result<ComicList> =
        when (val result = safeRawApiCall { api.searchComics(keyword, page, size) }) {
            is Result.Success -> Result.Success(result.data.toDomain())
            is Result.Error -> result
            is Result.Loading -> result
        }

    /**
     * A category that is not numeric becomes a null cid through toIntOrNull rather than failing
     * the call.
     */
    override suspend fun getComics(page: Int, filter: ComicFilter): Result<ComicList> =
        when (val result = safeRawApiCall {
            // Non-numeric type filter values are silently dropped, so values "3", "x" and "7" give
            // the list [3, 7].
            val typeIdsList = filter.typeFilters.values.mapNotNull { it.toIntOrNull() }
            
            // The first type id is sent on its own; further ids go as a comma-separated list
            if (typeIdsList.isNotEmpty()) {
                // For [3, 7] this sends tid = 3 and tids = "3,7", because joinToString runs over
                // the whole list including the first id; a single id [3] sends tid = 3 and tids =
                // null.
                api.getComics(
                    page = page,
                    cid = filter.category?.toIntOrNull(),
                    state = filter.status,
                    sort = filter.sort,
                    tid = typeIdsList.first(),
                    tids = if (typeIdsList.size > 1) typeIdsList.joinToString(",") else null,
                    pay = filter.pay
                )
            } else {
                // With no usable type ids, tid and tids are omitted, so the api method's own
                // defaults apply.
                api.getComics(
                    page = page,
                    cid = filter.category?.toIntOrNull(),
                    state = filter.status,
                    sort = filter.sort,
                    pay = filter.pay
                )
            }
        }) {
            is Result.Success -> Result.Success(result.data.toDomain())
            is Result.Error -> result
            is Result.Loading -> result
        }

    override suspend fun getComicDetail(comicId: String): Result<ComicDetail> =
        when (val result = safeRawApiCall { api.getComicDetail(comicId) }) {
            is Result.Success -> Result.Success(result.data.toDomain())
            is Result.Error -> result
            is Result.Loading -> result
        }

    /**
     * A null chapter list becomes an empty list, so callers cannot tell a missing list from an
     * empty one.
     */
    override suspend fun getChapters(comicId: String): Result<List<Chapter>> =
        when (val result = safeRawApiCall { api.getChapters(comicId) }) {
            is Result.Success -> Result.Success(
                result.data.list?.map { it.toDomain() } ?: emptyList()
            )
            is Result.Error -> result
            is Result.Loading -> result
        }

    /**
     * Returns the raw ComicReadData unmapped, from the same endpoint that getChapterImages reduces
     * to URLs.
     */
    override suspend fun getChapterReadData(comicId: String, chapterId: String): Result<ComicReadData> =
        safeApiCall { api.getChapterImages(comicId, chapterId) }

    /**
     * Keeps only the pic field of each piclist entry, in response order; a null piclist yields an
     * empty list.
     */
    override suspend fun getChapterImages(comicId: String, chapterId: String): Result<List<String>> =
        when (val result = safeApiCall { api.getChapterImages(comicId, chapterId) }) {
            is Result.Success -> Result.Success(
                result.data.piclist?.map { it.pic } ?: emptyList()
            )
            is Result.Error -> result
            is Result.Loading -> result
        }

    /**
     * Each map entry becomes a FilterGroup whose key is the entry key and whose fieldName comes
     * from zd; a null group map or a null option list becomes an empty list.
     */
    override suspend fun getFilters(): Result<List<FilterGroup>> =
        when (val result = safeRawApiCall { api.getFilter() }) {
            is Result.Success -> Result.Success(
                result.data.list?.map { (key, group) ->
                    FilterGroup(
                        key = key,
                        name = group.name,
                        fieldName = group.zd,
                        options = group.list?.map { opt ->
                            FilterOption(
                                id = opt.id,
                                name = opt.name
                            )
                        } ?: emptyList()
                    )
                } ?: emptyList()
            )
            is Result.Error -> result
            is Result.Loading -> result
        }
}

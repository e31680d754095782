/*
 * Bridges the danmu api service to the domain repository, wrapping network calls in safeRawApiCall
 * and turning raw responses into domain results. Listing maps each returned item to a Danmu,
 * sending builds its result from the request instead of the reply, and reporting makes no network
 * call.
 */
package com.welbeno.reader.data.repository

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.core.network.safeRawApiCall
import com.welbeno.reader.data.mapper.toDomain
import com.welbeno.reader.data.remote.api.DanmuApiService
import com.welbeno.reader.domain.model.Danmu
import com.welbeno.reader.domain.model.DanmuRequest
import com.welbeno.reader.domain.repository.DanmuRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DanmuRepositoryImpl @Inject constructor(
    private val api: DanmuApiService
) : DanmuRepository {

    override suspend fun getDanmuList(comicId: String, chapterId: String): Result<List<Danmu>> {
        return when (val result = safeRawApiCall { api.getDanmuList(comicId, chapterId) }) {
            is Result.Success -> {
                val response = result.data
                // A missing data list gives an empty success, not an error.
                Result.Success(response.data?.map { it.toDomain() } ?: emptyList())
            }
            is Result.Error -> result
            is Result.Loading -> result
        }
    }

    /**
     * Delegates to getDanmuList with the same arguments, so both share its mapping and error
     * handling.
     */
    suspend fun getDanmuListWithComicId(
        comicId: String,
        chapterId: String
    ): Result<List<Danmu>> {
        return getDanmuList(comicId, chapterId)
    }

    override suspend fun sendDanmu(request: DanmuRequest): Result<Danmu> {
        val result = safeRawApiCall {
            api.sendDanmu(
                comicId = request.comicId,
                chapterId = request.chapterId,
                content = request.content
            )
        }
        if (result is Result.Error) return result

        // Any non-error result gives back a Danmu that echoes the request's chapter, page and
        // content, with blank id and user fields and the current time in milliseconds.
        return Result.Success(
            Danmu(
                id = "",
                chapterId = request.chapterId,
                page = request.page,
                userId = "",
                userNickname = "",
                content = request.content,
                createTime = System.currentTimeMillis()
            )
        )
    }

    override suspend fun reportDanmu(danmuId: String, reason: String): Result<Unit> {
        return Result.Success(Unit)
    }
}

package com.welbeno.reader.data.repository

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.core.network.safeApiCall
import com.welbeno.reader.data.mapper.toDomain
import com.welbeno.reader.data.remote.api.BookListApiService
import com.welbeno.reader.domain.model.BookListDetail
import com.welbeno.reader.domain.model.BookListInfo
import com.welbeno.reader.domain.repository.BookListRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * BookListRepository 实现
 */
@Singleton
class BookListRepositoryImpl @Inject constructor(
    private val api: BookListApiService
) : BookListRepository {

    /**
     * Each entry's id is its position in this page, so ids restart at 0 on every page and repeat
     * across pages. Name and description are left empty, and the cover is the first book's cover,
     * or "" if there are no books.
     */
    override suspend fun getBookLists(page: Int, sort: String?): Result<List<BookListInfo>> {
        return when (val result = safeApiCall { api.getBookLists(page, sort) }) {
            is Result.Success -> Result.Success(
                result.data.mapIndexed { index, item ->
                    BookListInfo(
                        id = index.toString(),
                        name = "",
                        description = "",
                        cover = item.books?.firstOrNull()?.cover ?: "",
                        itemCount = item.total,
                        followCount = 0,
                        isPublic = true,
                        createTime = 0,
                        updateTime = 0
                    )
                }
            )
            is Result.Error -> result
            is Result.Loading -> result
        }
    }

    /**
     * Only Success is mapped. Error and Loading pass through unchanged.
     */
    override suspend fun getBookListDetail(bookListId: String): Result<BookListDetail> =
        when (val result = safeApiCall { api.getBookListDetail(bookListId) }) {
            is Result.Success -> Result.Success(result.data.toDomain())
            is Result.Error -> result
            is Result.Loading -> result
        }

    override suspend fun createBookList(name: String, description: String, isPublic: Boolean): Result<BookListInfo> =
        when (val result = safeApiCall { api.createBookList(name, description, isPublic) }) {
            is Result.Success -> {
                // The returned entry has an empty id. Its cover and count come from the response,
                // and both timestamps are the device clock at the moment of return.
                val data = result.data
                // 创建成功后返回刚创建的书单
                Result.Success(
                    BookListInfo(
                        id = "",
                        name = name,
                        description = description,
                        cover = data.books?.firstOrNull()?.cover ?: "",
                        itemCount = data.total,
                        followCount = 0,
                        isPublic = isPublic,
                        createTime = System.currentTimeMillis(),
                        updateTime = System.currentTimeMillis()
                    )
                )
            }
            is Result.Error -> result
            is Result.Loading -> result
        }

    /**
     * These calls return the safeApiCall result as is, with no mapping.
     */
    override suspend fun deleteBookList(bookListId: String): Result<Unit> =
        safeApiCall { api.deleteBookList(bookListId) }

    override suspend fun addItemToBookList(bookListId: String, contentId: String, contentType: Int): Result<Unit> =
        safeApiCall { api.addItemToBookList(bookListId, contentId, contentType) }

    override suspend fun removeItemFromBookList(bookListId: String, itemId: String): Result<Unit> =
        safeApiCall { api.removeItemFromBookList(bookListId, itemId) }

    override suspend fun followBookList(bookListId: String): Result<Unit> =
        safeApiCall { api.followBookList(bookListId) }
}

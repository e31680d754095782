/*
 * Adapts BookListApiService to the domain layer. Each method runs its network call inside
 * safeApiCall, which yields a Result. A Success payload is converted to domain models by the
 * mapper extensions, while Error and Loading are returned exactly as safeApiCall produced them.
 * The class keeps no state, so calls need no particular order.
 */
package com.welbeno.reader.data.repository

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.core.network.safeApiCall
import com.welbeno.reader.data.mapper.toDomain
import com.welbeno.reader.data.mapper.toInfoDomain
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

    override suspend fun getBookLists(page: Int, sort: String?): Result<List<BookListInfo>> {
        // Every item on the page is mapped with toInfoDomain, so an empty page gives an empty
        // list, and page and sort go to the API unchanged.
        return when (val result = safeApiCall { api.getBookLists(page, sort) }) {
            is Result.Success -> Result.Success(result.data.map { it.toInfoDomain() })
            is Result.Error -> result
            is Result.Loading -> result
        }
    }

    override suspend fun getBookListDetail(bookListId: String): Result<BookListDetail> =
        when (val result = safeApiCall { api.getBookListDetail(bookListId) }) {
            is Result.Success -> Result.Success(result.data.toDomain())
            is Result.Error -> result
            is Result.Loading -> result
        }

    /**
     * The created list's body goes through the same toInfoDomain mapping as list-page items.
     */
    override suspend fun createBookList(name: String, description: String, isPublic: Boolean): Result<BookListInfo> =
        when (val result = safeApiCall { api.createBookList(name, description, isPublic) }) {
            // 创建成功后返回刚创建的书单
            is Result.Success -> Result.Success(result.data.toInfoDomain())
            is Result.Error -> result
            is Result.Loading -> result
        }

    /**
     * A Unit result has nothing to map, so this and the calls below return safeApiCall's Result
     * directly.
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

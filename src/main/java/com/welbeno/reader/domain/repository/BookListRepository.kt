package com.welbeno.reader.domain.repository

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.BookListDetail
import com.welbeno.reader.domain.model.BookListInfo

/**
 * 书单仓库接口
 */
interface BookListRepository {
    /**
     * 获取书单列表
     */
    suspend fun getBookLists(page: Int, sort: String?): Result<List<BookListInfo>>
    
    /**
     * 获取书单详情
     */
    suspend fun getBookListDetail(bookListId: String): Result<BookListDetail>
    
    /**
     * 创建书单
     */
    suspend fun createBookList(name: String, description: String, isPublic: Boolean): Result<BookListInfo>
    
    /**
     * 添加内容到书单
     */
    suspend fun addItemToBookList(bookListId: String, contentId: String, contentType: Int): Result<Unit>
    
    /**
     * 从书单删除内容
     */
    suspend fun removeItemFromBookList(bookListId: String, itemId: String): Result<Unit>
    
    /**
     * 删除书单
     */
    suspend fun deleteBookList(bookListId: String): Result<Unit>
    
    /**
     * 关注书单
     */
    suspend fun followBookList(bookListId: String): Result<Unit>
}

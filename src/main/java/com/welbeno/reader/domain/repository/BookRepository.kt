package com.welbeno.reader.domain.repository

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.BookCategory
import com.welbeno.reader.domain.model.BookDetail
import com.welbeno.reader.domain.model.BookFilter
import com.welbeno.reader.domain.model.BookHome
import com.welbeno.reader.domain.model.BookList
import com.welbeno.reader.domain.model.Chapter
import com.welbeno.reader.domain.model.ChapterContent

/**
 * 小说仓库接口
 */
interface BookRepository {
    /**
     * 获取首页数据
     */
    suspend fun getBookHome(): Result<BookHome>
    
    /**
     * 获取小说列表
     */
    suspend fun getBooks(page: Int, filter: BookFilter): Result<BookList>
    
    /**
     * 搜索小说
     */
    suspend fun searchBooks(keyword: String, page: Int, size: Int = 15): Result<BookList>
    
    /**
     * 获取小说详情
     */
    suspend fun getBookDetail(bookId: String): Result<BookDetail>
    
    /**
     * 获取章节列表
     */
    suspend fun getBookChapters(bookId: String): Result<List<Chapter>>
    
    /**
     * 获取章节详情
     */
    suspend fun getChapterContent(bookId: String, chapterId: String): Result<ChapterContent>
    
    /**
     * 获取小说分类列表
     */
    suspend fun getCategories(): Result<List<BookCategory>>
}

/*
 * Turns BookApiService responses into domain results for the BookRepository interface. Each method
 * wraps one API call in safeRawApiCall or safeApiCall, maps a Result.Success payload to domain
 * models, and passes Result.Error and Result.Loading through unchanged. Category trees and plain
 * chapter text are built here instead of in the mappers.
 */
package com.welbeno.reader.data.repository

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.core.network.safeApiCall
import com.welbeno.reader.core.network.safeRawApiCall
import com.welbeno.reader.data.mapper.toDomain
import com.welbeno.reader.data.remote.api.BookApiService
import com.welbeno.reader.domain.model.BookCategory
import com.welbeno.reader.domain.model.BookDetail
import com.welbeno.reader.domain.model.BookFilter
import com.welbeno.reader.domain.model.BookHome
import com.welbeno.reader.domain.model.BookList
import com.welbeno.reader.domain.model.Chapter
import com.welbeno.reader.domain.model.ChapterContent
import com.welbeno.reader.domain.repository.BookRepository
import javax.inject.Inject
import javax.inject.Singleton

/** 图书仓库实现 */
@Singleton
class BookRepositoryImpl @Inject constructor(
    private val api: BookApiService
) : BookRepository {

    override suspend fun getBooks(
        page: Int,
        filter: BookFilter
    ): Result<BookList> {
        // A missing or non-numeric category, such as "abc", becomes null, so the request goes out
        // with no category id instead of failing.
        val categoryId = filter.category?.toIntOrNull()
        return when (val result = safeRawApiCall {
            api.getBooks(page, categoryId, filter.status, filter.sort)
        }) {
            is Result.Success -> Result.Success(result.data.toDomain())
            is Result.Error -> result
            is Result.Loading -> result
        }
    }

    override suspend fun getBookDetail(bookId: String): Result<BookDetail> {
        return when (val result = safeRawApiCall { api.getBookDetail(bookId) }) {
            is Result.Success -> Result.Success(result.data.toDomain())
            is Result.Error -> result
            is Result.Loading -> result
        }
    }

    override suspend fun getBookHome(): Result<BookHome> {
        // Uses safeApiCall, like getChapterContent, while the other methods use safeRawApiCall.
        return when (val result = safeApiCall { api.getBookHome() }) {
            is Result.Success -> Result.Success(result.data.toDomain())
            is Result.Error -> result
            is Result.Loading -> result
        }
    }

    override suspend fun getCategories(): Result<List<BookCategory>> {
        return when (val result = safeRawApiCall { api.getCategories() }) {
            is Result.Success -> {
                // Both id and fid become strings so parent links match by string equality; a
                // top-level entry has fid 0, which gives parentId "0".
                val allCategories = result.data.list.map { dto ->
                    BookCategory(
                        id = dto.id.toString(),
                        name = dto.name,
                        parentId = dto.fid.toString(),
                    )
                }
                // 将直接子分类嵌套为 children
                val topLevel = allCategories.filter { it.parentId == "0" }
                // Only one level is nested. Given 1 (fid 0), 5 (fid 1) and 9 (fid 5), category 1
                // gets child 5, but 9 is missing from the result because its parent is not
                // top-level. Each parent scans the whole list.
                Result.Success(topLevel.map { parent ->
                    val children = allCategories.filter { it.parentId == parent.id }
                    parent.copy(children = children)
                })
            }
            is Result.Error -> result
            is Result.Loading -> result
        }
    }

    override suspend fun searchBooks(
        keyword: String,
        page: Int,
        size: Int
    ): Result<BookList> {
        return when (val result = safeRawApiCall { api.searchBooks(keyword, page, size) }) {
            is Result.Success -> Result.Success(result.data.toDomain())
            is Result.Error -> result
            is Result.Loading -> result
        }
    }

    override suspend fun getChapterContent(
        bookId: String,
        chapterId: String
    ): Result<ChapterContent> {
        return when (val result = safeApiCall {
            api.getChapterContent(bookId, chapterId)
        }) {
            is Result.Success -> {
                val data = result.data
                // 提取段落文本：去除 HTML 标签，合并段落
                val paragraphs = data.book?.text?.map { html ->
                    html.replace(Regex("<br\\s*/?>", RegexOption.IGNORE_CASE), "")
                        .replace(Regex("<[^>]+>"), "")
                        .replace("&nbsp;", " ")
                        .replace("&amp;", "&")
                        .replace("&lt;", "<")
                        .replace("&gt;", ">")
                        .replace("&quot;", "\"")
                        .replace("&#39;", "'")
                        .replace("\u3000", "  ")
                        .trim()
                }?.filter { it.isNotEmpty() } ?: emptyList()

                // wordCount counts the characters of kept paragraphs, without the "\n" joins, so
                // "abc" and "de" give content "abc\nde" and wordCount 5. A szid or xzid of 0 or
                // below becomes null, meaning there is no previous or next chapter.
                Result.Success(
                    ChapterContent(
                        chapterId = data.id,
                        chapterName = data.name,
                        content = paragraphs.joinToString("\n"),
                        wordCount = paragraphs.sumOf { it.length },
                        prevChapterId = data.szid.takeIf { it > 0 }?.toString(),
                        nextChapterId = data.xzid.takeIf { it > 0 }?.toString(),
                    )
                )
            }
            is Result.Error -> result
            is Result.Loading -> result
        }
    }

    override suspend fun getBookChapters(bookId: String): Result<List<Chapter>> {
        // A null list in the response yields an empty chapter list, not an error.
        return when (val result = safeRawApiCall { api.getBookChapters(bookId) }) {
            is Result.Success -> Result.Success(result.data.list?.map { dto -> dto.toDomain() } ?: emptyList())
            is Result.Error -> result
            is Result.Loading -> result
        }
    }
}

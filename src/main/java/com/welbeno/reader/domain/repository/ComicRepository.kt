package com.welbeno.reader.domain.repository

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.data.remote.model.ComicReadData
import com.welbeno.reader.domain.model.Chapter
import com.welbeno.reader.domain.model.ComicDetail
import com.welbeno.reader.domain.model.ComicFilter
import com.welbeno.reader.domain.model.ComicHome
import com.welbeno.reader.domain.model.ComicList
import com.welbeno.reader.domain.model.FilterGroup

/**
 * 漫画仓库接口
 */
interface ComicRepository {
    /**
     * 获取首页数据
     */
    suspend fun getComicHome(): Result<ComicHome>
    
    /**
     * 获取漫画列表
     */
    suspend fun getComics(page: Int, filter: ComicFilter): Result<ComicList>
    
    /**
     * 搜索漫画
     */
    suspend fun searchComics(keyword: String, page: Int, size: Int = 15): Result<ComicList>
    
    /**
     * 获取漫画详情
     */
    suspend fun getComicDetail(comicId: String): Result<ComicDetail>
    
    /**
     * 获取章节列表
     */
    suspend fun getChapters(comicId: String): Result<List<Chapter>>
    
    /**
     * 获取章节图片（仅 URL 列表）
     */
    suspend fun getChapterImages(comicId: String, chapterId: String): Result<List<String>>

    /**
     * 统一获取章节阅读数据
     */
    suspend fun getChapterReadData(comicId: String, chapterId: String): Result<ComicReadData>
    
    /**
     * 获取筛选选项
     */
    suspend fun getFilters(): Result<List<FilterGroup>>
}

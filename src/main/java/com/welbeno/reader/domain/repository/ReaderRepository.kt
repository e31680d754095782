package com.welbeno.reader.domain.repository

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.ReadingProgress
import com.welbeno.reader.domain.model.ReadingRecord

/**
 * 阅读器仓库接口
 */
interface ReaderRepository {
    
    /**
     * 保存阅读进度
     */
    suspend fun saveReadingProgress(progress: ReadingProgress): Result<Unit>
    
    /**
     * 获取阅读进度
     */
    suspend fun getReadingProgress(contentId: String, contentType: Int): Result<ReadingProgress?>
    
    /**
     * 同步阅读进度到服务器
     */
    suspend fun syncReadingProgress(): Result<Unit>
    
    /**
     * 获取阅读历史
     */
    suspend fun getReadingHistory(page: Int): Result<List<ReadingRecord>>
    
    /**
     * 获取本地缓存的章节内容（用于下载的小说）
     */
    suspend fun getLocalChapterContent(chapterId: String): String?
    
    /**
     * 获取本地缓存的漫画图片列表（用于下载的漫画）
     */
    fun getLocalChapterImages(chapterId: String, contentId: String = ""): List<String>?
}

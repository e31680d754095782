package com.welbeno.reader.domain.repository

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.Favorite
import kotlinx.coroutines.flow.Flow

/**
 * 收藏仓库接口
 */
interface FavoriteRepository {
    
    /**
     * 获取所有收藏
     */
    fun getFavorites(): Flow<List<Favorite>>
    
    /**
     * 添加收藏
     */
    suspend fun addFavorite(
        contentId: String,
        contentType: Int,
        name: String,
        cover: String,
        author: String,
        latestChapter: String
    ): Result<Unit>
    
    /**
     * 删除收藏
     */
    suspend fun removeFavorite(contentId: String, contentType: Int): Result<Unit>
    
    /**
     * 检查是否已收藏
     */
    suspend fun isFavorite(contentId: String, contentType: Int): Boolean
    
    /**
     * 从服务器同步收藏
     */
    suspend fun syncFromServer(): Result<Unit>
    
    /**
     * 刷新收藏
     */
    suspend fun refreshFavorites(): Result<Unit>
    
    /**
     * 更新收藏项的更新状态
     */
    suspend fun updateHasUpdate(contentId: String, hasUpdate: Boolean)
    
    /**
     * 从服务器强制同步收藏
     */
    suspend fun forceSyncFromServer(): Result<Unit>
}

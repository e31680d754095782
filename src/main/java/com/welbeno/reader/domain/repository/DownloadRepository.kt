package com.welbeno.reader.domain.repository

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.DownloadStatus
import com.welbeno.reader.domain.model.DownloadTask
import kotlinx.coroutines.flow.Flow

/**
 * 下载仓库接口
 */
interface DownloadRepository {
    
    /**
     * 获取所有下载任务
     */
    fun getDownloadTasks(): Flow<List<DownloadTask>>
    
    /**
     * 获取单个任务
     */
    suspend fun getTask(taskId: String): DownloadTask?
    
    /**
     * 创建下载任务
     */
    suspend fun createDownloadTask(task: DownloadTask): Result<Unit>
    
    /**
     * 更新任务状态
     */
    suspend fun updateTaskStatus(taskId: String, status: DownloadStatus): Result<Unit>
    
    /**
     * 更新任务进度
     */
    suspend fun updateTaskProgress(taskId: String, progress: Int): Result<Unit>
    
    /**
     * 更新任务进度和大小
     */
    suspend fun updateTaskProgressWithSize(
        taskId: String, 
        progress: Int, 
        downloadedSize: Long
    ): Result<Unit>
    
    /**
     * 删除任务记录
     */
    suspend fun deleteTask(taskId: String): Result<Unit>
}

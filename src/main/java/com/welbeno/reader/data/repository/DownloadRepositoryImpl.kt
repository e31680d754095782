/*
 * Stores download tasks in the local database and converts between stored entities and
 * DownloadTask with the mapper functions. Reads return domain objects. Each write runs a single
 * DAO call and turns any thrown exception into Result.Error. Progress and status writes stamp the
 * current wall-clock time.
 */
package com.welbeno.reader.data.repository

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.data.local.dao.DownloadDao
import com.welbeno.reader.data.mapper.toDomain
import com.welbeno.reader.data.mapper.toEntity
import com.welbeno.reader.domain.model.DownloadStatus
import com.welbeno.reader.domain.model.DownloadTask
import com.welbeno.reader.domain.repository.DownloadRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class DownloadRepositoryImpl @Inject constructor(
    private val downloadDao: DownloadDao
) : DownloadRepository {

    override fun getDownloadTasks(): Flow<List<DownloadTask>> {
        // Each list the DAO flow emits is converted element by element, so collectors get a fresh
        // domain list on every emission.
        return downloadDao.getAll().map { entities -> entities.map { it.toDomain() } }
    }

    override suspend fun getTask(taskId: String): DownloadTask? {
        return downloadDao.getById(taskId)?.toDomain()
    }

    override suspend fun createDownloadTask(task: DownloadTask): Result<Unit> {
        return try {
            downloadDao.insert(task.toEntity())
            Result.Success(Unit)
        } catch (e: Exception) {
            Result.Error(e, e.message)
        }
    }

    override suspend fun updateTaskProgress(taskId: String, progress: Int): Result<Unit> {
        return try {
            // An unknown id is not an error: nothing is written and Success is returned.
            val task = downloadDao.getById(taskId) ?: return Result.Success(Unit)
            // Derives bytes from the percentage, e.g. totalSize 2000 and progress 45 give 2000 *
            // 45 / 100 = 900. Multiplying before dividing keeps integer truncation to the final
            // remainder. When totalSize is 0 or less, the stored downloadedSize is kept.
            val downloadedSize = if (task.totalSize > 0) task.totalSize * progress / 100 else task.downloadedSize
            downloadDao.updateProgress(taskId, progress, downloadedSize, System.currentTimeMillis())
            Result.Success(Unit)
        } catch (e: Exception) {
            Result.Error(e, e.message)
        }
    }

    /**
     * Unlike updateTaskProgress, this takes the caller's byte count and does no lookup first.
     */
    override suspend fun updateTaskProgressWithSize(taskId: String, progress: Int, downloadedSize: Long): Result<Unit> {
        return try {
            downloadDao.updateProgress(taskId, progress, downloadedSize, System.currentTimeMillis())
            Result.Success(Unit)
        } catch (e: Exception) {
            Result.Error(e, e.message)
        }
    }

    override suspend fun updateTaskStatus(taskId: String, status: DownloadStatus): Result<Unit> {
        return try {
            downloadDao.updateStatus(taskId, status.value, System.currentTimeMillis())
            Result.Success(Unit)
        } catch (e: Exception) {
            Result.Error(e, e.message)
        }
    }

    override suspend fun deleteTask(taskId: String): Result<Unit> {
        return try {
            downloadDao.deleteById(taskId)
            Result.Success(Unit)
        } catch (e: Exception) {
            Result.Error(e, e.message)
        }
    }
}

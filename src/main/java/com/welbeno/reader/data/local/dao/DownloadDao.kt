/*
 * Room access to download tasks. Flow queries list tasks newest first, either all tasks, per
 * content or per status. Suspend calls load, write and delete single tasks by id. updateStatus and
 * updateProgress change only their named columns plus update_time, so a running download can
 * report progress without rewriting the whole row.
 */
package com.welbeno.reader.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.welbeno.reader.data.local.entity.DownloadTaskEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface DownloadDao {

    @Query("SELECT * FROM download_tasks ORDER BY create_time DESC")
    fun getAll(): Flow<List<DownloadTaskEntity>>

    @Query("SELECT * FROM download_tasks WHERE content_id = :contentId ORDER BY create_time DESC")
    fun getByContentId(contentId: String): Flow<List<DownloadTaskEntity>>

    /**
     * status is compared as an Int, so callers must pass the same numeric codes the tasks were
     * written with.
     */
    @Query("SELECT * FROM download_tasks WHERE status = :status ORDER BY create_time DESC")
    fun getByStatus(status: Int): Flow<List<DownloadTaskEntity>>

    @Query("SELECT * FROM download_tasks WHERE id = :taskId")
    suspend fun getById(taskId: String): DownloadTaskEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(task: DownloadTaskEntity)

    @Update
    suspend fun update(task: DownloadTaskEntity)

    @Delete
    suspend fun delete(task: DownloadTaskEntity)

    @Query("DELETE FROM download_tasks WHERE id = :taskId")
    suspend fun deleteById(taskId: String)

    /**
     * The caller supplies updateTime, because the query does not stamp the time itself. No row
     * changes when taskId is unknown.
     */
    @Query("UPDATE download_tasks SET status = :status, update_time = :updateTime WHERE id = :taskId")
    suspend fun updateStatus(taskId: String, status: Int, updateTime: Long)

    @Query("UPDATE download_tasks SET progress = :progress, downloaded_size = :downloadedSize, update_time = :updateTime WHERE id = :taskId")
    suspend fun updateProgress(taskId: String, progress: Int, downloadedSize: Long, updateTime: Long)
}

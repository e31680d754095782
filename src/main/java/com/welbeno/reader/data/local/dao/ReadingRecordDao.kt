/*
 * Room access to reading records. It offers a Flow and a one-shot read of all records, newest
 * first, and a lookup by content and type. A sync_status flag marks unsynced records with 0 and
 * synced ones with 1.
 */
package com.welbeno.reader.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welbeno.reader.data.local.entity.ReadingRecordEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ReadingRecordDao {

    @Query("SELECT * FROM reading_records ORDER BY last_read_time DESC")
    fun getAll(): Flow<List<ReadingRecordEntity>>

    @Query("SELECT * FROM reading_records ORDER BY last_read_time DESC")
    suspend fun getAllOnce(): List<ReadingRecordEntity>

    /**
     * Returns null if this content and type have no record.
     */
    @Query("SELECT * FROM reading_records WHERE content_id = :contentId AND type = :contentType")
    suspend fun getByContent(contentId: String, contentType: Int): ReadingRecordEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(record: ReadingRecordEntity)

    /**
     * Sets one record to 1 so that getUnsynced stops returning it.
     */
    @Query("UPDATE reading_records SET sync_status = 1 WHERE id = :id")
    suspend fun markSynced(id: String)

    @Query("SELECT * FROM reading_records WHERE sync_status = 0")
    suspend fun getUnsynced(): List<ReadingRecordEntity>

    @Query("DELETE FROM reading_records WHERE id = :id")
    suspend fun deleteById(id: String)

    @Query("DELETE FROM reading_records")
    suspend fun deleteAll()
}

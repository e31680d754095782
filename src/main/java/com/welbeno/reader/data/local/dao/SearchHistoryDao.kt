/*
 * Room access to saved search keywords, newest first, with deletes by keyword or of every row,
 * plus a row count.
 */
package com.welbeno.reader.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welbeno.reader.data.local.entity.SearchHistoryEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface SearchHistoryDao {

    /**
     * limit defaults to 20, so observers see at most the 20 latest searches. Older rows stay
     * stored.
     */
    @Query("SELECT * FROM search_history ORDER BY search_time DESC LIMIT :limit")
    fun getRecent(limit: Int = 20): Flow<List<SearchHistoryEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(history: SearchHistoryEntity)

    /**
     * Removes every row with exactly this keyword.
     */
    @Query("DELETE FROM search_history WHERE keyword = :keyword")
    suspend fun deleteByKeyword(keyword: String)

    @Query("DELETE FROM search_history")
    suspend fun deleteAll()

    @Query("SELECT COUNT(*) FROM search_history")
    suspend fun getCount(): Int
}

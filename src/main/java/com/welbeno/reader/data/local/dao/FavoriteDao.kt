/*
 * Room access to favorites, where a row is found by the pair of id and type, so the same id can
 * appear once for each type. Lists come as Flows ordered by last_read_time, newest first, so
 * updateLastReadTime reorders them for observers. Narrow UPDATE queries change the read position,
 * the read time or the update flag without touching other columns.
 */
package com.welbeno.reader.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.welbeno.reader.data.local.entity.FavoriteEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface FavoriteDao {

    @Query("SELECT * FROM favorites ORDER BY last_read_time DESC")
    fun getAll(): Flow<List<FavoriteEntity>>

    @Query("SELECT * FROM favorites WHERE type = :type ORDER BY last_read_time DESC")
    fun getByType(type: Int): Flow<List<FavoriteEntity>>

    /**
     * Both id and type must match. Otherwise the result is null.
     */
    @Query("SELECT * FROM favorites WHERE id = :id AND type = :type")
    suspend fun getById(id: String, type: Int): FavoriteEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(favorite: FavoriteEntity)

    @Update
    suspend fun update(favorite: FavoriteEntity)

    @Delete
    suspend fun delete(favorite: FavoriteEntity)

    @Query("DELETE FROM favorites WHERE id = :id AND type = :type")
    suspend fun deleteById(id: String, type: Int)

    /**
     * EXISTS yields 1 or 0, which Room maps to true or false. The result is false when no row
     * matches.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM favorites WHERE id = :id AND type = :type)")
    suspend fun isFavorite(id: String, type: Int): Boolean

    /**
     * Writes latestChapter into last_read_chapter_id and readName into last_read_chapter_name.
     */
    @Query("UPDATE favorites SET last_read_chapter_id = :latestChapter, last_read_chapter_name = :readName WHERE id = :id AND type = :type")
    suspend fun updateChapterInfo(id: String, type: Int, latestChapter: String, readName: String)

    @Query("UPDATE favorites SET last_read_time = :readTime WHERE id = :id AND type = :type")
    suspend fun updateLastReadTime(id: String, type: Int, readTime: Long)

    @Query("UPDATE favorites SET has_update = :hasUpdate WHERE id = :id AND type = :type")
    suspend fun updateHasUpdate(id: String, type: Int, hasUpdate: Boolean)
}

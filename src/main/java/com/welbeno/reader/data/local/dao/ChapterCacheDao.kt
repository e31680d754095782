/*
 * Room access to cached chapter content, stored per chapter_id and grouped by content_id. It
 * offers lookups, counts and deletes at either level plus cleanup by download age.
 */
package com.welbeno.reader.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welbeno.reader.data.local.entity.ChapterCacheEntity

@Dao
interface ChapterCacheDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(cache: ChapterCacheEntity)

    /**
     * Returns null when the chapter is not cached.
     */
    @Query("SELECT * FROM chapter_cache WHERE chapter_id = :chapterId")
    suspend fun getByChapterId(chapterId: String): ChapterCacheEntity?

    @Query("SELECT * FROM chapter_cache WHERE content_id = :contentId ORDER BY chapter_index ASC")
    suspend fun getByContentId(contentId: String): List<ChapterCacheEntity>

    @Query("DELETE FROM chapter_cache WHERE chapter_id = :chapterId")
    suspend fun deleteByChapterId(chapterId: String)

    @Query("DELETE FROM chapter_cache WHERE content_id = :contentId")
    suspend fun deleteByContentId(contentId: String)

    /**
     * Counts cached rows for one content_id, for example 12 when 12 chapters are stored and 0 when
     * none are.
     */
    @Query("SELECT COUNT(*) FROM chapter_cache WHERE content_id = :contentId")
    suspend fun getDownloadedChapterCount(contentId: String): Int

    /**
     * Deletes each row whose download_time is strictly less than before, so a row downloaded
     * exactly at before is kept.
     */
    @Query("DELETE FROM chapter_cache WHERE download_time < :before")
    suspend fun deleteExpiredCache(before: Long)
}

/*
 * Keeps the user's favorites in a local table and mirrors changes to the server only when a user
 * is logged in. Add and remove write locally first and then call the book or comic endpoint.
 * Server failures are only logged, so the returned Result reflects the local write alone. Three
 * pull entry points share one timestamp and differ only in how long they wait after the previous
 * pull before running doSync. doSync merges the server's comic, book and audio lists into the
 * local table.
 */
package com.welbeno.reader.data.repository

import android.util.Log
import com.welbeno.reader.core.network.UserPreferences
import com.welbeno.reader.core.network.safeRawApiCall
import com.welbeno.reader.data.local.dao.FavoriteDao
import com.welbeno.reader.data.local.dao.ReadingRecordDao
import com.welbeno.reader.data.local.entity.FavoriteEntity
import com.welbeno.reader.data.mapper.toDomain
import com.welbeno.reader.data.remote.api.FavoriteApiService
import com.welbeno.reader.domain.repository.FavoriteRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

private const val TAG = "FavoriteRepo"

@Singleton
class FavoriteRepositoryImpl @Inject constructor(
    private val favoriteDao: FavoriteDao,
    private val favoriteApi: FavoriteApiService,
    private val readingRecordDao: ReadingRecordDao,
    private val userPreferences: UserPreferences
) : FavoriteRepository {

    /**
     * Records when the last pull was started by any of the three sync entry points. It starts at
     * 0, so the first call always passes the throttle.
     */
    @Volatile
    private var lastSyncAt = 0L

    companion object {
        private const val SYNC_THROTTLE_MS = 60_000L
        private const val REFRESH_THROTTLE_MS = 5_000L
    }

    /**
     * Counts as logged in only with a non-blank user id other than "0" plus a non-blank token.
     * Only the first value of each preference flow is read, which is null if the flow emits none.
     */
    private suspend fun isLoggedIn(): Boolean {
        val userId = userPreferences.userId.firstOrNull()
        val token = userPreferences.token.firstOrNull()
        return !userId.isNullOrBlank() && userId != "0" && !token.isNullOrBlank()
    }

    override fun getFavorites() =
        favoriteDao.getAll().map { list -> list.map { entity -> entity.toDomain() } }

    override suspend fun addFavorite(
        contentId: String, contentType: Int, name: String, cover: String, author: String, latestChapter: String
    ): com.welbeno.reader.core.network.Result<Unit> {
        // A new favorite gets the current favoriteTime, lastReadTime 0 and no update flag. The
        // insert runs before the server call, so local state changes even offline. If the insert
        // throws, the sync is skipped and Error is returned.
        return try {
            val entity = FavoriteEntity(
                id = contentId,
                type = contentType,
                name = name,
                cover = cover,
                author = author,
                latestChapter = latestChapter,
                favoriteTime = System.currentTimeMillis(),
                lastReadTime = 0L,
                hasUpdate = false
            )
            favoriteDao.insert(entity)
            syncAddToServer(contentId, contentType)
            com.welbeno.reader.core.network.Result.Success(Unit)
        } catch (e: Exception) {
            com.welbeno.reader.core.network.Result.Error(e, e.message)
        }
    }

    private suspend fun syncAddToServer(contentId: String, contentType: Int) {
        if (!isLoggedIn()) return
        // A Result.Error is logged as a warning and exceptions are caught and logged, so a server
        // problem does not fail addFavorite.
        try {
            // Type 2 goes to the book endpoint; every other type, 3 included, goes to the comic
            // endpoint.
            val result = when (contentType) {
                2 -> safeRawApiCall { favoriteApi.addBookFavorite(contentId) }
                else -> safeRawApiCall { favoriteApi.addComicFavorite(contentId) }
            }
            if (result is com.welbeno.reader.core.network.Result.Success) {
                Log.d("FavoriteRepo", "synced add to server: $contentId")
            } else if (result is com.welbeno.reader.core.network.Result.Error) {
                Log.w("FavoriteRepo", "sync add failed: ${result.message}")
            }
        } catch (e: Exception) {
            Log.w("FavoriteRepo", "sync add exception", e)
        }
    }

    private suspend fun syncDeleteFromServer(contentId: String, contentType: Int) {
        if (!isLoggedIn()) return
        try {
            // Routes by type in the same way as the add path.
            val result = when (contentType) {
                2 -> safeRawApiCall { favoriteApi.deleteBookFavorite(contentId) }
                else -> safeRawApiCall { favoriteApi.deleteComicFavorite(contentId) }
            }
            if (result is com.welbeno.reader.core.network.Result.Success) {
                Log.d("FavoriteRepo", "synced delete from server: $contentId")
            } else if (result is com.welbeno.reader.core.network.Result.Error) {
                Log.w("FavoriteRepo", "sync delete failed: ${result.message}")
            }
        } catch (e: Exception) {
            Log.w("FavoriteRepo", "sync delete exception", e)
        }
    }

    override suspend fun removeFavorite(contentId: String, contentType: Int): com.welbeno.reader.core.network.Result<Unit> {
        return try {
            // The delete matches both id and type, so the same id stored under another type stays.
            favoriteDao.deleteById(contentId, contentType)
            syncDeleteFromServer(contentId, contentType)
            com.welbeno.reader.core.network.Result.Success(Unit)
        } catch (e: Exception) {
            com.welbeno.reader.core.network.Result.Error(e, e.message)
        }
    }

    override suspend fun isFavorite(contentId: String, contentType: Int): Boolean {
        return favoriteDao.isFavorite(contentId, contentType)
    }

    override suspend fun updateHasUpdate(contentId: String, hasUpdate: Boolean) {
        favoriteDao.updateHasUpdate(contentId, 1, hasUpdate)
    }

    override suspend fun syncFromServer(): com.welbeno.reader.core.network.Result<Unit> {
        if (!isLoggedIn()) return com.welbeno.reader.core.network.Result.Success(Unit)
        val now = System.currentTimeMillis()
        // Example: after a pull at t=0, a call at t=30s returns Success without syncing, while a
        // call at t=61s pulls. A skipped call still reports Success.
        if (now - lastSyncAt < SYNC_THROTTLE_MS) return com.welbeno.reader.core.network.Result.Success(Unit)
        // The timestamp is set before the pull, so the window counts from this attempt even when
        // doSync fails.
        lastSyncAt = now
        return doSync()
    }

    override suspend fun refreshFavorites(): com.welbeno.reader.core.network.Result<Unit> {
        if (!isLoggedIn()) return com.welbeno.reader.core.network.Result.Success(Unit)
        val now = System.currentTimeMillis()
        // Uses a shorter window on the same timestamp. After a pull at t=0, a refresh at t=6s
        // runs, and that also delays the next syncFromServer until t=66s.
        if (now - lastSyncAt < REFRESH_THROTTLE_MS) return com.welbeno.reader.core.network.Result.Success(Unit)
        lastSyncAt = now
        return doSync()
    }

    override suspend fun forceSyncFromServer(): com.welbeno.reader.core.network.Result<Unit> {
        if (!isLoggedIn()) return com.welbeno.reader.core.network.Result.Success(Unit)
        // Skips the throttle check but still resets the timestamp, so the other two entry points
        // wait from this pull.
        lastSyncAt = System.currentTimeMillis()
        return doSync()
    }

    /**
     * Fetches each list once, as page 1 with up to 500 items. A call that does not return Success
     * is skipped and the next list still runs. An exception stops the merge and returns Error, and
     * rows written before it stay. Nothing is deleted locally, so favorites removed on the server
     * remain.
     */
    private suspend fun doSync(): com.welbeno.reader.core.network.Result<Unit> {
        return try {
            val comicResult = safeRawApiCall { favoriteApi.getComicFavorites(1, 500) }
            if (comicResult is com.welbeno.reader.core.network.Result.Success) {
                for (item in comicResult.data.list ?: emptyList()) {
                    // Uses mid and falls back to id; an item with both empty is skipped.
                    val id = item.mid.ifEmpty { item.id }
                    if (id.isEmpty()) continue
                    if (favoriteDao.isFavorite(id, 1)) {
                        // Already stored locally: only refresh chapter info, keep addTime
                        favoriteDao.updateChapterInfo(id, 1, item.news_name, item.read_name)
                    } else {
                        // New rows take the current time as favoriteTime, because no server
                        // timestamp is read here.
                        favoriteDao.insert(FavoriteEntity(
                            id = id, type = 1,
                            name = item.name, cover = item.pic, author = item.author,
                            latestChapter = item.news_name, readName = item.read_name,
                            favoriteTime = System.currentTimeMillis(),
                            lastReadTime = 0L, hasUpdate = false
                        ))
                    }
                }
            }

            val bookResult = safeRawApiCall { favoriteApi.getBookFavorites(1, 500) }
            if (bookResult is com.welbeno.reader.core.network.Result.Success) {
                for (item in bookResult.data.list ?: emptyList()) {
                    // Books use bid first, then id, and are stored as type 2.
                    val id = item.bid.ifEmpty { item.id }
                    if (id.isEmpty()) continue
                    if (favoriteDao.isFavorite(id, 2)) {
                        // Already stored locally: only refresh chapter info, keep addTime
                        favoriteDao.updateChapterInfo(id, 2, item.news_name, item.read_name)
                    } else {
                        favoriteDao.insert(FavoriteEntity(
                            id = id, type = 2,
                            name = item.name, cover = item.pic, author = item.author,
                            latestChapter = item.news_name, readName = item.read_name,
                            favoriteTime = System.currentTimeMillis(),
                            lastReadTime = 0L, hasUpdate = false
                        ))
                    }
                }
            }

            // ---- 有声书（听书）收藏同步 ----
            val voiceResult = safeRawApiCall { favoriteApi.getAudioFavorites(page = 1, size = 500) }
            if (voiceResult is com.welbeno.reader.core.network.Result.Success) {
                for (item in voiceResult.data.list ?: emptyList()) {
                    // Audio ids are numeric; zero or negative ids are skipped.
                    if (item.id <= 0L) continue
                    val id = item.id.toString()
                    // The read position for audio comes from the local reading record of type 3,
                    // not from the server. With no record it is an empty string, and that value
                    // also overwrites the field on existing rows.
                    val localChapterName = readingRecordDao.getByContent(id, 3)?.chapterName ?: ""
                    if (favoriteDao.isFavorite(id, 3)) {
                        favoriteDao.updateChapterInfo(id, 3, item.news_name, localChapterName)
                    } else {
                        favoriteDao.insert(FavoriteEntity(
                            id = id, type = 3,
                            name = item.name, cover = item.pic, author = item.author,
                            latestChapter = item.news_name, readName = localChapterName,
                            favoriteTime = System.currentTimeMillis(),
                            lastReadTime = 0L, hasUpdate = false
                        ))
                    }
                }
            }

            // Returns Success even when one or all list calls failed, because only a thrown
            // exception produces Error.
            com.welbeno.reader.core.network.Result.Success(Unit)
        } catch (e: Exception) {
            com.welbeno.reader.core.network.Result.Error(e, e.message)
        }
    }
}

package com.welbeno.reader.data.mapper

import com.welbeno.reader.data.local.entity.FavoriteEntity
import com.welbeno.reader.domain.model.Favorite

/**
 * contentId and id both take the entity's id. lastReadTime and hasUpdate are not carried over.
 */
fun FavoriteEntity.toDomain() = Favorite(
    id = id,
    contentId = id,
    contentType = type,
    name = name,
    cover = cover,
    author = author,
    latestChapter = latestChapter,
    readName = readName,
    favoriteTime = favoriteTime
)

/**
 * The latestChapter parameter shadows Favorite's property of that name and defaults to it, so the
 * entity stores the argument. Fields Favorite lacks come from the callers.
 */
fun Favorite.toEntity(
    latestChapter: String = this.latestChapter,
    lastReadTime: Long = 0L,
    hasUpdate: Boolean = false
) = FavoriteEntity(
    id = id,
    type = contentType,
    name = name,
    cover = cover,
    author = author,
    latestChapter = latestChapter,
    readName = readName,
    favoriteTime = favoriteTime,
    lastReadTime = lastReadTime,
    hasUpdate = hasUpdate
)

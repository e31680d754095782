/*
 * Maps comic API response models to domain models and holds parseHits, which the book mapper also
 * uses to turn display-style hit counts into numbers. Detail and home mappers delegate to the
 * per-comic, per-chapter and per-banner mappers, so a change to those reaches every list that
 * contains them. Null lists map to empty lists and unparseable number text maps to zero
 * throughout.
 */
package com.welbeno.reader.data.mapper

import com.welbeno.reader.data.remote.model.BannerResponse
import com.welbeno.reader.data.remote.model.ChapterResponse
import com.welbeno.reader.data.remote.model.ComicDetailData
import com.welbeno.reader.data.remote.model.ComicDetailResponse
import com.welbeno.reader.data.remote.model.ComicHomeResponse
import com.welbeno.reader.data.remote.model.ComicListResponse
import com.welbeno.reader.data.remote.model.ComicResponse
import com.welbeno.reader.domain.model.Banner
import com.welbeno.reader.domain.model.Chapter
import com.welbeno.reader.domain.model.Comic
import com.welbeno.reader.domain.model.ComicCategory
import com.welbeno.reader.domain.model.ComicDetail
import com.welbeno.reader.domain.model.ComicHome
import com.welbeno.reader.domain.model.ComicList

/** Parse a hits string like "701", "12.3万", "1.2亿", "13,104,546" into a Long count. */
fun parseHits(raw: String): Long {
    if (raw.isBlank()) return 0
    // Commas and all whitespace are stripped first, so "13,104,546" becomes 13104546 at the
    // plain-number check below.
    val cleaned = raw.replace(",", "").replace("\\s".toRegex(), "")
    if (cleaned.isEmpty()) return 0
    cleaned.toLongOrNull()?.let { return it }
    // Only a trailing 万 (times 10,000) or 亿 (times 100,000,000) is accepted. Any other text,
    // including a bare decimal like "3.5", returns 0.
    val unit = when {
        cleaned.endsWith("万") -> 10_000L
        cleaned.endsWith("亿") -> 100_000_000L
        else -> return 0
    }
    // The prefix is parsed as a Double, multiplied and truncated: "12.5万" gives 12.5 × 10,000 =
    // 125000. A lone "万" or "x万" returns 0.
    val num = cleaned.dropLast(1).toDoubleOrNull() ?: return 0
    return (num * unit).toLong()
}

/**
 * hotRank reads dayHits as a plain Int and falls back to 0. viewCount goes through parseHits, so
 * it also accepts unit suffixes.
 */
fun ComicResponse.toDomain() = Comic(
    id = id,
    name = name,
    cover = cover,
    thumbnail = coverX,  // 横版封面
    author = author,
    status = if (status == "完结") 2 else 1,
    rating = score?.toFloatOrNull() ?: 0f,
    description = description,
    tags = emptyList(),
    chapterCount = chapterCount?.toIntOrNull() ?: 0,
    viewCount = parseHits(hits),
    hotRank = dayHits?.toIntOrNull() ?: 0,
    updateTime = 0L
)

fun ComicListResponse.toDomain() = ComicList(
    comics = comics?.map { it.toDomain() } ?: emptyList(),
    total = total,
    page = page
)

fun ComicDetailResponse.toDomain(): ComicDetail {
    // A missing comic falls back to ComicDetailData defaults. lastReadChapterId is zid as text, or
    // null unless zid is positive. A pid below 1 becomes page 0.
    val c = comic ?: ComicDetailData()
    return ComicDetail(
        comic = Comic(
            id = c.id,
            name = c.name,
            cover = c.cover,
            author = c.author,
            status = if (c.status == "完结") 2 else 1,
            rating = c.score?.toFloatOrNull() ?: 0f,
            description = c.description,
            tags = emptyList(),
            chapterCount = c.chapterCount?.toIntOrNull() ?: 0,
            viewCount = parseHits(c.hits),
            hotRank = 0,
            updateTime = 0L
        ),
        chapters = c.chapters?.map { it.toDomain() } ?: emptyList(),
        recommendations = c.recommendations?.map { it.toDomain() } ?: emptyList(),
        latestComments = c.comments?.map { it.toDomain() } ?: emptyList(),
        lastReadChapterId = if (c.zid > 0) c.zid.toString() else null,
        lastReadPage = if (c.pid > 0) c.pid else 0,
        shareUrl = c.shareUrl,
        shareText = c.shareText
    )
}

/**
 * contentId repeats id, and order is always 0. A chapter is free when coinPrice is missing or
 * parses to 0, so "5" gives isFree false. It is VIP-only only when vip parses above 0.
 */
fun ChapterResponse.toDomain() = Chapter(
    id = id,
    contentId = id,
    name = name,
    order = 0,
    isFree = (coinPrice?.toIntOrNull() ?: 0) == 0,
    isVipOnly = (vip?.toIntOrNull() ?: 0) > 0,
    updateTime = addtime?.toLongOrNull() ?: 0,
    pic = pic
)

fun BannerResponse.toDomain() = Banner(
    id = id,
    imageUrl = imageUrl,
    linkUrl = linkUrl,
    title = name
)

fun ComicHomeResponse.toDomain() = ComicHome(
    banners = banners?.map { Banner(id = it.id, imageUrl = it.cover, linkUrl = "", title = it.name) } ?: emptyList(),
    hotComics = hotComics?.map { it.toDomain() } ?: emptyList(),
    recentUpdates = recentUpdates?.map { it.toDomain() } ?: emptyList(),
    categories = categories?.map { 
        ComicCategory(
            id = it.id, 
            name = it.name, 
            comics = it.comic?.map { c -> c.toDomain() } ?: emptyList()
        ) 
    } ?: emptyList()
)

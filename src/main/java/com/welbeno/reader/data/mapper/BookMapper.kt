package com.welbeno.reader.data.mapper

import com.welbeno.reader.data.remote.model.BookDetailData
import com.welbeno.reader.data.remote.model.BookDetailResponse
import com.welbeno.reader.data.remote.model.BookHomeResponse
import com.welbeno.reader.data.remote.model.BookListResponse
import com.welbeno.reader.data.remote.model.BookResponse
import com.welbeno.reader.domain.model.Banner
import com.welbeno.reader.domain.model.Book
import com.welbeno.reader.domain.model.BookCategory
import com.welbeno.reader.domain.model.BookDetail
import com.welbeno.reader.domain.model.BookHome
import com.welbeno.reader.domain.model.BookList

/**
 * status is 2 only for the exact string 完结 and 1 for any other value, including null. A score of
 * "8.5" gives 8.5f, and null or "abc" gives 0f.
 */
fun BookResponse.toDomain() = Book(
    id = id,
    name = name,
    cover = cover,
    author = author,
    status = if (status == "完结") 2 else 1,
    rating = score?.toFloatOrNull() ?: 0f,
    description = description,
    tags = emptyList(),
    chapterCount = chapterCount?.toIntOrNull() ?: 0,
    wordCount = 0L,
    viewCount = parseHits(hits),
    updateTime = 0L
)

fun BookListResponse.toDomain() = BookList(
    books = books?.map { it.toDomain() } ?: emptyList(),
    total = total,
    page = page
)

fun BookDetailResponse.toDomain(): BookDetail {
    // A null book is replaced by a default BookDetailData, so the mapping below still runs and
    // yields whatever defaults that class holds.
    val b = book ?: BookDetailData()
    // lastReadChapterId holds zid as plain number text. It is null when zid is zero or negative.
    return BookDetail(
        book = Book(
            id = b.id,
            name = b.name,
            cover = b.cover,
            author = b.author,
            status = if (b.status == "完结") 2 else 1,
            rating = b.score?.toFloatOrNull() ?: 0f,
            description = b.description,
            tags = emptyList(),
            chapterCount = b.chapterCount?.toIntOrNull() ?: 0,
            wordCount = 0L,
            viewCount = parseHits(b.hits),
            updateTime = 0L
        ),
        chapters = b.chapters?.map { it.toDomain() } ?: emptyList(),
        recommendations = b.recommendations?.map { it.toDomain() } ?: emptyList(),
        comments = b.comments?.map { it.toDomain() } ?: emptyList(),
        lastReadChapterId = if (b.zid > 0) b.zid.toString() else null
    )
}

/**
 * Banners are built from book-like entries: cover becomes imageUrl, name becomes title, and
 * linkUrl is always empty.
 */
fun BookHomeResponse.toDomain() = BookHome(
    banners = banners?.map { Banner(id = it.id, imageUrl = it.cover, linkUrl = "", title = it.name) } ?: emptyList(),
    hotBooks = hotBooks?.map { it.toDomain() } ?: emptyList(),
    recentUpdates = recentUpdates?.map { it.toDomain() } ?: emptyList(),
    categories = categories?.map { BookCategory(id = it.id, name = it.name) } ?: emptyList()
)

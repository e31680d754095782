/*
 * Maps comic and book responses onto one WorkItem shape that differs only in WorkType, with yid
 * becoming reviewStatus and addtime becoming createTime.
 */
package com.welbeno.reader.data.mapper

import com.welbeno.reader.data.remote.model.BookResponse
import com.welbeno.reader.data.remote.model.ComicResponse
import com.welbeno.reader.domain.model.WorkItem
import com.welbeno.reader.domain.model.WorkType

/**
 * chapterCount arrives as a string, so "12" gives 12 and empty or non-numeric text gives 0.
 */
fun ComicResponse.toWorkItem(): WorkItem = WorkItem(
    id = id,
    title = name,
    cover = cover,
    author = author,
    type = WorkType.COMIC,
    status = status,
    reviewStatus = yid,
    chapterCount = chapterCount.toIntOrNull() ?: 0,
    description = description,
    createTime = addtime,
)

fun BookResponse.toWorkItem(): WorkItem = WorkItem(
    id = id,
    title = name,
    cover = cover,
    author = author,
    type = WorkType.NOVEL,
    status = status,
    reviewStatus = yid,
    chapterCount = chapterCount.toIntOrNull() ?: 0,
    description = description,
    createTime = addtime,
)

package com.welbeno.reader.data.mapper

import com.welbeno.reader.data.remote.model.BookListCreatorResponse
import com.welbeno.reader.data.remote.model.BookListDetailResponse
import com.welbeno.reader.data.remote.model.BookListItemResponse
import com.welbeno.reader.domain.model.BookListDetail
import com.welbeno.reader.domain.model.BookListInfo
import com.welbeno.reader.domain.model.BookListItem
import com.welbeno.reader.domain.model.UserInfo

/**
 * BookList DTO 到领域模型的映射器
 */

// ==================== 创建者 ====================

fun BookListCreatorResponse.toDomain() = UserInfo(
    userId = userId,
    nickname = nickname,
    avatar = avatar,
    level = level
)

// ==================== 漫单概要 ====================

fun BookListDetailResponse.toInfoDomain() = BookListInfo(
    id = id,
    name = name,
    description = description,
    cover = cover,
    itemCount = itemCount,
    followCount = followCount,
    isPublic = isPublic,
    createTime = createTime,
    updateTime = updateTime
)

// ==================== 漫单条目 ====================

fun BookListItemResponse.toDomain() = BookListItem(
    id = id,
    contentId = contentId,
    contentType = contentType,
    name = name,
    cover = cover,
    author = author,
    rating = rating,
    addTime = addTime
)

// ==================== 漫单详情 ====================

fun BookListDetailResponse.toDomain() = BookListDetail(
    id = id,
    name = name,
    description = description,
    cover = cover,
    itemCount = itemCount,
    followCount = followCount,
    isPublic = isPublic,
    isFollowing = isFollowing,
    creator = creator.toDomain(),
    items = items.map { it.toDomain() },
    createTime = createTime,
    updateTime = updateTime
)

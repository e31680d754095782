package com.welbeno.reader.domain.model

/**
 * 作品（漫剧/小说）列表数据
 */
data class WorkItem(
    val id: String,
    val title: String,
    val cover: String,
    val author: String,
    val type: WorkType,
    val status: String,
    val reviewStatus: Int,
    val chapterCount: Int,
    val description: String,
    val createTime: String
)

/*
 * Maps each row of the booklist_item table to a Room entity.
 */
package com.welbeno.reader.data.local.entity

import androidx.room.Entity

/**
 * 书单内容实体
 */
@Entity(
    tableName = "booklist_item",
    primaryKeys = ["booklistId", "contentId"]
)
/**
 * The key is booklistId plus contentId, so each content occurs once per booklist, and id is
 * outside the key.
 */
data class BookListItemEntity(
    val id: String,                 // 条目ID
    val booklistId: String,         // 所属书单ID
    val contentId: String,          // 内容ID
    val contentType: Int,           // 内容类型
    val name: String,               // 书名
    val cover: String,              // 封面
    val author: String,             // 作者
    val addTime: Long,              // 添加时间
    val order: Int                  // 排序
)

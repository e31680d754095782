package com.welbeno.reader.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 书单实体
 */
@Entity(tableName = "booklist")
data class BookListEntity(
    @PrimaryKey
    val id: String,                 // 书单ID
    val name: String,               // 书单名称
    val description: String,        // 描述
    val cover: String,              // 封面
    val itemCount: Int,             // 书籍数量
    val followCount: Int,           // 关注数
    val isPublic: Boolean,          // 是否公开
    val isOwner: Boolean,           // 是否自己创建
    val createTime: Long,           // 创建时间
    val updateTime: Long            // 更新时间
)

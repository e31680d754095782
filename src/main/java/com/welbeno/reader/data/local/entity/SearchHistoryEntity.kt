/*
 * Room entity for the search_history table, storing each search keyword with the time it was
 * searched.
 */
package com.welbeno.reader.data.local.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * 搜索历史 Entity — 对应表 search_history
 *
 * keyword 唯一
 */
@Entity(
    tableName = "search_history",
    indices = [Index(value = ["keyword"], unique = true)]
)
/**
 * Because keyword has a unique index, inserting a keyword that is already stored conflicts with
 * its existing row.
 */
data class SearchHistoryEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val keyword: String,
    val searchTime: Long              // 搜索时间
)

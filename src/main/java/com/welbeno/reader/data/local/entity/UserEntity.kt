package com.welbeno.reader.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 用户信息 Entity — 对应表 user
 */
@Entity(tableName = "user")
data class UserEntity(
    @PrimaryKey
    val userId: String,
    val phone: String,
    val nickname: String,
    val avatar: String,
    val gender: Int,
    val birthday: String,
    val signature: String,
    val level: Int,
    val points: Int,
    val isVip: Boolean,
    val token: String,
    val loginTime: Long               // 登录时间戳
)

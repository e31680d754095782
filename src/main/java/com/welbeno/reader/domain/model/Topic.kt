package com.welbeno.reader.domain.model

/**
 * 话题
 */
data class Topic(
    val id: String,
    val name: String,
    val description: String,
    val followCount: Int,
    val postCount: Int,
    val isFollowing: Boolean
)

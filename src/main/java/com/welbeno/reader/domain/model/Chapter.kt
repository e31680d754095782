/*
 * Holds one chapter's metadata: owning content id, order, free and VIP-only flags, update time,
 * picture.
 */
package com.welbeno.reader.domain.model

data class Chapter(
    val id: String,
    val contentId: String,
    val name: String,
    val order: Int,
    val isFree: Boolean,
    val isVipOnly: Boolean,
    val updateTime: Long,
    val pic: String = ""
)

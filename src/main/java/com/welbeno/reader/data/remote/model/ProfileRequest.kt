package com.welbeno.reader.data.remote.model

/**
 * Profile update fields; each is nullable and defaults to null.
 */
data class ProfileRequest(
    val nickname: String? = null,
    val gender: Int? = null,
    val birthday: String? = null,
    val signature: String? = null
)

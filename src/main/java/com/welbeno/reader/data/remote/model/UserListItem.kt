/*
 * Describes one user in a list; Gson reads is_followed into an Int that defaults to 0.
 */
package com.welbeno.reader.data.remote.model

import com.google.gson.annotations.SerializedName

data class UserListItem(
    val id: String = "",
    val nickname: String = "",
    val avatar: String = "",
    val level: Int = 0,
    val signature: String = "",
    @SerializedName("is_followed")
    val isFollowed: Int = 0
)

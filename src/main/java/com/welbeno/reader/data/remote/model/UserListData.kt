/*
 * Holds one page of users, with a cursor and a has_more flag that Gson maps.
 */
package com.welbeno.reader.data.remote.model

import com.google.gson.annotations.SerializedName

data class UserListData(
    val list: List<UserListItem>? = null,
    val cursor: String = "",
    @SerializedName("has_more")
    val hasMore: Boolean = false
)

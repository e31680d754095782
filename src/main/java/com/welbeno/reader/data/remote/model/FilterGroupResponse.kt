/*
 * Groups filter options under a name and zd. Its option list can be null.
 */
package com.welbeno.reader.data.remote.model

data class FilterGroupResponse(
    val name: String = "",
    val zd: String = "",
    val list: List<FilterOptionResponse>? = null
)

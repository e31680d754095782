/*
 * Pairs one filter option's id with its name. Both default to empty strings.
 */
package com.welbeno.reader.data.remote.model

data class FilterOptionResponse(
    val id: String = "",
    val name: String = ""
)

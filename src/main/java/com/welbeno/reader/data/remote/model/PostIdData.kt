/*
 * Carries one post identifier; its only field has a default value.
 */
package com.welbeno.reader.data.remote.model

data class PostIdData(
    val id: String = ""
)

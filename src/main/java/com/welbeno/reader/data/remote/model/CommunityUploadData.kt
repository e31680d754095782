/*
 * Carries the single url string from a community upload reply.
 */
package com.welbeno.reader.data.remote.model

data class CommunityUploadData(
    val url: String = ""
)

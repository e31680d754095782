/*
 * Holds a chapter's id and name, both defaulting to empty strings.
 */
package com.welbeno.reader.data.remote.model

data class ChapterNavInfo(
    val id: String = "",
    val name: String = ""
)

/*
 * Carries a chapter's id and name plus two integer pay fields, all defaulting to empty or zero.
 */
package com.welbeno.reader.data.remote.model

data class ChapterReadInfo(
    val id: String = "",
    val name: String = "",
    val pay: Int = 0,
    val ispay: Int = 0
)

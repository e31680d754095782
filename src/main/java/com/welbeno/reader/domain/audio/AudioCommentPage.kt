/*
 * Holds one page of comments with its paging counts and an optional parent comment, null by
 * default.
 */
package com.welbeno.reader.domain.audio

data class AudioCommentPage(
    val list: List<AudioComment>,
    val total: Int,
    val page: Int,
    val size: Int,
    val pageCount: Int,
    val parent: AudioComment? = null,
)

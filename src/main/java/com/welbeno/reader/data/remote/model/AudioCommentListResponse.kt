/*
 * Carries one page of comments plus totals; absent keys fall back to page 1 and size 15.
 */
package com.welbeno.reader.data.remote.model

data class AudioCommentListResponse(
    val code: Int = 0,
    val msg: String = "",
    val list: List<AudioCommentDto> = emptyList(),
    val total: Int = 0,
    val page: Int = 1,
    val size: Int = 15,
    val pagejs: Int = 1,
    val row: AudioCommentDto? = null
)

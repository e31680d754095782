/*
 * Holds the reply to adding a comment: status code, message and an optional comment, with zero,
 * empty or null defaults.
 */
package com.welbeno.reader.data.remote.model

data class AudioCommentAddResponse(
    val code: Int = 0,
    val msg: String = "",
    val comment: AudioCommentDto? = null
)

/*
 * Holds a zan reply: integer code, type and zan, plus a message string.
 */
package com.welbeno.reader.data.remote.model

data class AudioCommentZanResponse(
    val code: Int = 0,
    val msg: String = "",
    val type: Int = 0,
    val zan: Int = 0
)

/*
 * Server reply with a status code, message, audio progress entries and an update time.
 */
package com.welbeno.reader.data.remote.model

data class AudioProgressResponse(
    val code: Int = 0,
    val msg: String = "",
    val list: List<AudioProgressDto> = emptyList(),
    val updatetime: Long = 0
)

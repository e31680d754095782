/*
 * Holds only a status code and message, with no payload.
 */
package com.welbeno.reader.data.remote.model

data class AudioBasicResponse(
    val code: Int = 0,
    val msg: String = ""
)

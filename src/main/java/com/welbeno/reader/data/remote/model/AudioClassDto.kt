/*
 * Plain data holder for an audio class record; every field defaults to zero or empty.
 */
package com.welbeno.reader.data.remote.model

data class AudioClassDto(
    val id: Int = 0,
    val name: String = "",
    val yname: String = "",
    val xid: Int = 0
)

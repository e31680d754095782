/*
 * One speaker's profile; role, xid and intro stay null when absent, and other fields take
 * defaults.
 */
package com.welbeno.reader.data.remote.model

data class AudioSpeakerDto(
    val id: Int = 0,
    val name: String = "",
    val avatar: String = "",
    val gender: Int = 0,
    val fans: Int = 0,
    val works: Int = 0,
    val role: String? = null,
    val xid: Int? = null,
    val intro: String? = null
)

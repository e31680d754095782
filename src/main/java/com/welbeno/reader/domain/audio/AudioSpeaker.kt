/*
 * Describes a speaker with name, avatar, gender and fan and work counts; role, xid and intro
 * default to null.
 */
package com.welbeno.reader.domain.audio

data class AudioSpeaker(
    val id: Int,
    val name: String,
    val avatar: String,
    val gender: Int,
    val fans: Int,
    val works: Int,
    val role: String? = null,
    val xid: Int? = null,
    val intro: String? = null,
)

/*
 * Paged speaker list reply; page defaults to 1 and size to 15.
 */
package com.welbeno.reader.data.remote.model

data class AudioSpeakerListResponse(
    val code: Int = 0,
    val msg: String = "",
    val list: List<AudioSpeakerDto> = emptyList(),
    val page: Int = 1,
    val size: Int = 15
)

package com.welbeno.reader.data.remote.model

/** profile 为播音员信息，works 为该播音员有声作品列表 */
data class AudioSpeakerDetailResponse(
    val code: Int = 0,
    val msg: String = "",
    val profile: AudioSpeakerDto? = null,
    val works: List<AudioBookDto> = emptyList(),
    val page: Int = 1,
    val size: Int = 15
)

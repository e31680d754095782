/*
 * Bundles one audio book with chapter and speaker lists that default to empty, not null.
 */
package com.welbeno.reader.data.remote.model

data class AudioDetailResponse(
    val code: Int = 0,
    val msg: String = "",
    val data: AudioBookDto? = null,
    val chapters: List<AudioChapterDto> = emptyList(),
    val speakers: List<AudioSpeakerDto> = emptyList()
)

/*
 * Bundles an AudioSpeaker profile with a paged list of their AudioBook works.
 */
package com.welbeno.reader.domain.audio

data class AudioSpeakerDetail(
    val profile: AudioSpeaker,
    val works: List<AudioBook>,
    val page: Int,
    val size: Int,
)

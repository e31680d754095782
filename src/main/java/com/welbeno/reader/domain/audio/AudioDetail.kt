/*
 * Bundles one book with its chapter list and speaker list.
 */
package com.welbeno.reader.domain.audio

data class AudioDetail(
    val book: AudioBook,
    val chapters: List<AudioChapter>,
    val speakers: List<AudioSpeaker>,
)

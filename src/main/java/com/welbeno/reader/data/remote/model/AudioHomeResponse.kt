/*
 * Holds the audio home screen's book lists and categories, each defaulting to empty.
 */
package com.welbeno.reader.data.remote.model

data class AudioHomeResponse(
  val code: Int = 0,
  val msg: String = "",
  val banner: List<AudioBookDto> = emptyList(),
  val reco: List<AudioBookDto> = emptyList(),
  val news: List<AudioBookDto> = emptyList(),
  val `class`: List<AudioClassDto> = emptyList()
)

/*
 * Carries one page of audio books with a total count; size defaults to 15.
 */
package com.welbeno.reader.data.remote.model

data class AudioListResponse(
  val code: Int = 0,
  val msg: String = "",
  val list: List<AudioBookDto> = emptyList(),
  val total: Int = 0,
  val page: Int = 1,
  val size: Int = 15
)

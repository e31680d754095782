/*
 * Records playback position and duration keyed by bid and zid.
 */
package com.welbeno.reader.data.remote.model

data class AudioProgressDto(
  val bid: Int = 0,
  val zid: Int = 0,
  val position: Long = 0L,
  val duration: Long = 0L,
  val updatetime: Long = 0L
)

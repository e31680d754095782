/*
 * Pairs bid and zid with a position and a duration in milliseconds, plus updatetime.
 */
package com.welbeno.reader.domain.audio

data class AudioProgress(val bid: Int, val zid: Int, val positionMs: Long, val durationMs: Long, val updatetime: Long)

/*
 * Carries one favorited audio entry; all fields default, so it builds with no arguments.
 */
package com.welbeno.reader.data.remote.model

data class AudioFavoriteItemResponse(
  val id: Int = 0,
  val name: String = "",
  val pic: String = "",
  val author: String = "",
  val speaker: String = "",
  val nums: Int = 0,
  val addtime: Long = 0L,
  val news_name: String = ""
)

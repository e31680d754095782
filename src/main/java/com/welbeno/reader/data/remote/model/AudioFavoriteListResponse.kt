/*
 * Pairs a page of favorite entries with the code and message that HasCode requires.
 */
package com.welbeno.reader.data.remote.model

import com.welbeno.reader.core.network.HasCode

data class AudioFavoriteListResponse(
  override val code: Int = 0,
  override val msg: String = "",
  val list: List<AudioFavoriteItemResponse>? = null,
  val page: Int = 1,
  val size: Int = 20
) : HasCode

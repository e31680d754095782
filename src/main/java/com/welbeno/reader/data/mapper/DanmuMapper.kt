/*
 * Builds a Danmu from id, userId and content, passing "", 0 or 0L in the other positions.
 */
package com.welbeno.reader.data.mapper

import com.welbeno.reader.data.remote.model.DanmuResponse
import com.welbeno.reader.domain.model.Danmu

fun DanmuResponse.toDomain(): Danmu = Danmu(
    id,
    "",
    0,
    userId,
    "",
    content,
    0L
)

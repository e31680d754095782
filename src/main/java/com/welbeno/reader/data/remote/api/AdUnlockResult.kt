/*
 * Ad unlock result that defaults to locked with 24 expire hours when fields are absent.
 */
package com.welbeno.reader.data.remote.api

data class AdUnlockResult(
    val unlocked: Boolean = false,
    val expire_hours: Int = 24,
)

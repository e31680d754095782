/*
 * A user counts as logged in only when the first emitted user id is non-blank and not "0" and the
 * first token is non-blank. Flows that emit nothing count as logged out.
 */
package com.welbeno.reader.core.util

import com.welbeno.reader.core.network.UserPreferences
import kotlinx.coroutines.flow.firstOrNull

object LoginHelper {
    suspend fun isLoggedIn(userPreferences: UserPreferences): Boolean {
        val userId = userPreferences.userId.firstOrNull()
        val token = userPreferences.token.firstOrNull()
        return !userId.isNullOrBlank() && userId != "0" && !token.isNullOrBlank()
    }
}

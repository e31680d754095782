/*
 * Edit transform that writes the held token under the token key of the mutable preferences.
 */
package com.welbeno.reader.core.network

import androidx.datastore.preferences.core.MutablePreferences

internal class TokenUpdate(
    private val token: String
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[UserPreferences.KEY_TOKEN] = token
    }
}

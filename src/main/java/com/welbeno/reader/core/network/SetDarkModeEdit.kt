/*
 * Function object that, when invoked on mutable preferences, stores the given flag as dark mode.
 */
package com.welbeno.reader.core.network

import androidx.datastore.preferences.core.MutablePreferences

internal class SetDarkModeEdit(
    private val enabled: Boolean
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[UserPreferences.KEY_DARK_MODE] = enabled
    }
}

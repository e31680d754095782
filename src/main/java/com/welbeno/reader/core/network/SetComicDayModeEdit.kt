/*
 * Function object that, when invoked on mutable preferences, stores the given flag as comic day
 * mode.
 */
package com.welbeno.reader.core.network

import androidx.datastore.preferences.core.MutablePreferences

internal class SetComicDayModeEdit(
    private val enabled: Boolean
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[UserPreferences.KEY_COMIC_DAY_MODE] = enabled
    }
}

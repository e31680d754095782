/*
 * Function object that, when invoked on mutable preferences, stores the given string as comic
 * reading mode.
 */
package com.welbeno.reader.core.network

import androidx.datastore.preferences.core.MutablePreferences

internal class SetComicReadingModeEdit(
    private val mode: String
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[UserPreferences.KEY_COMIC_READING_MODE] = mode
    }
}

/*
 * Function object that, when invoked on mutable preferences, stores the given flag as eye care
 * mode.
 */
package com.welbeno.reader.core.network

import androidx.datastore.preferences.core.MutablePreferences

internal class SetEyeCareModeEdit(
    private val enabled: Boolean
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[UserPreferences.KEY_EYE_CARE_MODE] = enabled
    }
}

/*
 * Edit transform that writes the held VIP flag under the VIP key of the mutable preferences.
 */
package com.welbeno.reader.core.network

import androidx.datastore.preferences.core.MutablePreferences

internal class VipStatusUpdate(
    private val isVip: Boolean
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[UserPreferences.KEY_IS_VIP] = isVip
    }
}

/*
 * Maps each preferences snapshot to its stored comic reading mode, forwarding "VERTICAL" when none
 * is saved, to the wrapped string collector.
 */
package com.welbeno.reader.core.network

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

internal class ReadingModeCollector<T : Any>(
    private val collector: FlowCollector<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserPreferences.KEY_COMIC_READING_MODE] ?: "VERTICAL")
    }
}

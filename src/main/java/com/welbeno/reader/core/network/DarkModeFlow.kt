/*
 * Turns each preferences snapshot from the upstream flow into the dark mode flag, emitting one
 * Boolean per snapshot.
 */
package com.welbeno.reader.core.network

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] wrapper that extracts [UserPreferences.KEY_DARK_MODE] from DataStore preferences.
 */
class DarkModeFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Collection suspends until the upstream flow completes, and each of its snapshots is
        // mapped in the caller's coroutine.
        upstream.collect(Collector(collector))
    }

    private class Collector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // A missing key emits false, so dark mode stays off until a value is stored.
            downstream.emit(value[UserPreferences.KEY_DARK_MODE] ?: false)
        }
    }
}

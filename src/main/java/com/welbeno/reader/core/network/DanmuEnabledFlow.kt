/*
 * Turns each preferences snapshot from the upstream flow into the danmu enabled flag, emitting one
 * Boolean per snapshot with repeats passed through.
 */
package com.welbeno.reader.core.network

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] wrapper that extracts [UserPreferences.KEY_DANMU_ENABLED] from DataStore preferences.
 */
class DanmuEnabledFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(Collector(collector))
    }

    private class Collector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // A missing key counts as enabled, so empty preferences emit true.
            downstream.emit(value[UserPreferences.KEY_DANMU_ENABLED] ?: true)
        }
    }
}

/*
 * Turns each preferences snapshot from the upstream flow into the VIP flag, emitting one Boolean
 * per snapshot with repeats passed through.
 */
package com.welbeno.reader.core.network

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] wrapper that extracts [UserPreferences.KEY_IS_VIP] from DataStore preferences.
 */
class VipFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(Collector(collector))
    }

    private class Collector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // A missing key emits false, so VIP status is off until a value is stored.
            downstream.emit(value[UserPreferences.KEY_IS_VIP] ?: false)
        }
    }
}

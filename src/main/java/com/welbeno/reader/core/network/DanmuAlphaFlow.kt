/*
 * Turns each preferences snapshot from the upstream flow into the danmu alpha value, emitting one
 * Float per snapshot with repeats passed through.
 */
package com.welbeno.reader.core.network

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] wrapper that extracts [UserPreferences.KEY_DANMU_ALPHA] from DataStore preferences.
 */
class DanmuAlphaFlow(private val upstream: Flow<Preferences>) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        upstream.collect(Collector(collector))
    }

    private class Collector(private val downstream: FlowCollector<Float>) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // The stored text is parsed, so "0.5" gives 0.5f, while a missing key or unparsable
            // text such as "half" gives 0.8f.
            downstream.emit(value[UserPreferences.KEY_DANMU_ALPHA]?.toFloatOrNull() ?: 0.8f)
        }
    }
}

/*
 * Turns each preferences snapshot from the upstream flow into the danmu text size, emitting one
 * Float per snapshot with repeats passed through.
 */
package com.welbeno.reader.core.network

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] wrapper that extracts [UserPreferences.KEY_DANMU_TEXT_SIZE] from DataStore preferences.
 */
class DanmuTextSizeFlow(private val upstream: Flow<Preferences>) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        upstream.collect(Collector(collector))
    }

    private class Collector(private val downstream: FlowCollector<Float>) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // The stored text is parsed, so "18" gives 18f, while a missing key or non-numeric
            // text gives 14f.
            downstream.emit(value[UserPreferences.KEY_DANMU_TEXT_SIZE]?.toFloatOrNull() ?: 14f)
        }
    }
}

/*
 * Presents a preferences flow as reading-mode strings: collecting it collects the source through
 * ReadingModeCollector, one string per snapshot.
 */
package com.welbeno.reader.core.network

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReadingModeFlow(
    private val flow: Flow<Preferences>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(ReadingModeCollector<Preferences>(collector))
    }
}

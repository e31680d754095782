/*
 * Wraps an upstream Preferences flow so collectors receive the comic day mode flag per emission.
 */
package com.welbeno.reader.core.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DayModeFlow(
  private val thisUnsafeTransform: Flow<Any?>
) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    thisUnsafeTransform.collect(DayModeCollector<Any?>(collector))
  }
}

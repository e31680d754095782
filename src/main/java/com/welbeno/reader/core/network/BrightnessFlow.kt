/*
 * Wraps an upstream flow so each Preferences it emits reaches the collector as a brightness float.
 */
package com.welbeno.reader.core.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BrightnessFlow(
  private val thisUnsafeTransform: Flow<Any?>
) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    thisUnsafeTransform.collect(BrightnessCollector<Any?>(collector))
  }
}

/*
 * Wraps an upstream Preferences flow so collectors receive the stored token, or null, per
 * emission.
 */
package com.welbeno.reader.core.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TokenFlow(
  private val thisUnsafeTransform: Flow<Any?>
) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    thisUnsafeTransform.collect(TokenCollector<Any?>(collector))
  }
}

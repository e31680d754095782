/*
 * Wraps an upstream Preferences flow so collectors receive the stored user id, or null, per
 * emission.
 */
package com.welbeno.reader.core.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserIdFlow(
  private val thisUnsafeTransform: Flow<Any?>
) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    thisUnsafeTransform.collect(UserIdCollector<Any?>(collector))
  }
}
